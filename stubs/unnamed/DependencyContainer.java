// Stands in for Firebase components' ComponentContainer (served only as an AAR) as ErrorListener and
// AppHelper use it: the registered component of a class, or of a qualified key.
package unnamed;

public interface DependencyContainer {
    Object get(Class cls);

    Object resolve(ServiceKey key);
}
