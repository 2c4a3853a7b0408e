// Stands in for kotlin.jvm.functions.Function1 (kotlin-stdlib, not in the pom; the code names it by its
// shrunk name g50 and its method h): a function of one argument.
package unnamed;

public interface g50 {
    Object h(Object argument);
}
