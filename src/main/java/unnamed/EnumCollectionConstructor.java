/*
 * Builds an empty EnumSet or EnumMap for Gson, taking the enum class from the first type argument
 * of a parameterized Type. A kind of 0 selects EnumSet and any other value selects EnumMap; each
 * construct call returns a new empty collection.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements com.google.gson.internal.ObjectConstructor {

    /**
     * 0 builds an EnumSet; every other value falls to the default branch and builds an EnumMap.
     */
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(final Type type, final int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            default: {
                final Type collectionType = this.type;
                // The type must be parameterized and its first argument a plain Class. A wildcard
                // or type variable argument throws JsonIOException.
                if (!(collectionType instanceof ParameterizedType)) {
                    throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + collectionType);
                }
                // For EnumMap<Color, String> this is Color.class, the key class the EnumMap
                // constructor needs.
                final Type keyType = ((ParameterizedType)collectionType).getActualTypeArguments()[0];
                if (keyType instanceof Class) {
                    return new EnumMap((Class)keyType);
                }
                throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + collectionType);
            }
            case 0: {
                final Type collectionType = this.type;
                // A raw EnumSet with no type arguments throws here, since no element class can be
                // found.
                if (!(collectionType instanceof ParameterizedType)) {
                    throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + collectionType);
                }
                final Type elementType = ((ParameterizedType)collectionType).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    // noneOf gives an empty set bound to the element enum class, so EnumSet<Color>
                    // yields an empty set of Color.
                    return EnumSet.noneOf((Class)elementType);
                }
                throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + collectionType);
            }
        }
    }
}
