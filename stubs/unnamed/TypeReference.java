// Stands in for kotlin.jvm.internal.ClassBasedDeclarationContainer (kotlin-stdlib, not in the pom):
// a Kotlin declaration container backed by a Java class.
package unnamed;

public interface TypeReference {
    Class getJClass();
}
