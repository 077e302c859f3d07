/*
 * Holds a constructor, its arguments and its attributes. The argument list is copied on entry, so
 * later changes to the caller's list do not reach this type.
 */
package types;

import java.util.ArrayList;
import java.util.List;

/** A constructor applied to arguments, such as List<T>. */
public class SimpleType extends UnwrappedType {
    private final TypeConstructor constructor;
    private final List<TypeProjection> arguments;
    private final TypeAttributes attributes;

    public SimpleType(TypeConstructor constructor, List<? extends TypeProjection> arguments, TypeAttributes attributes) {
        this.constructor = constructor;
        this.arguments = new ArrayList<>(arguments);
        this.attributes = attributes;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        // Returns the internal list itself, so callers must not change it.
        return arguments;
    }

    @Override
    public TypeAttributes getAttributes() {
        return attributes;
    }

    @Override
    public SimpleType replaceAttributes(TypeAttributes attributes) {
        // Always returns a new SimpleType, even when the attributes are the same, and copies the
        // argument list again.
        return new SimpleType(constructor, arguments, attributes);
    }
}
