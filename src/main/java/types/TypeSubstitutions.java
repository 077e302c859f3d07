/*
 * Builds a new SimpleType with the same constructor and new arguments, leaving the input type
 * unchanged. Example: mask 3 includes 2 and keeps the old attributes, while mask 1 replaces the
 * annotations through SessionFlags.replaceAnnotations.
 */
package types;

import androidx.lifecycle.SessionFlags;
import annotations.Annotations;

import java.util.List;

public final class TypeSubstitutions {
    /**
     * The type with new arguments. Bit 2 of the mask keeps the type's own annotations; without
     * it the given annotations replace them.
     */
    public static SimpleType replaceArguments(SimpleType type, List<? extends TypeProjection> arguments, Annotations annotations, int mask) {
        TypeAttributes attributes = (mask & 2) != 0 ? type.getAttributes() : SessionFlags.replaceAnnotations(type.getAttributes(), annotations);
        return new SimpleType(type.getConstructor(), arguments, attributes);
    }
}
