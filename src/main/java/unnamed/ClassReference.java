/*
 * Wraps a Class as a TypeReference whose equality and hash follow the wrapped class. Two instances
 * over the same Class therefore act as the same map key.
 */
package unnamed;

public final class ClassReference implements TypeReference {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override // TypeReference
    public final Class getJClass() {
        return jClass;
    }

    public final boolean equals(Object other) {
        return (other instanceof ClassReference) && this.jClass.equals(((ClassReference) other).jClass);
    }

    public final int hashCode() {
        return jClass.hashCode();
    }

    public final String toString() {
        return jClass + " (Kotlin reflection is not available)";
    }
}
