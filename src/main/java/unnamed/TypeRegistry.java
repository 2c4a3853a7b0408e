/*
 * Answers whether a class is supported and looks up its TypeAdapterBase.
 */
package unnamed;

public interface TypeRegistry {

    boolean isSupported(Class<?> type);

    <T> TypeAdapterBase findTypeAdapter(Class<T> type);
}
