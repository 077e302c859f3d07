/*
 * Base of every type. Constructor, arguments and attributes are abstract, annotations are read
 * through the attributes, and unwrap yields the simple or flexible form.
 */
package types;

import annotations.Annotations;

import java.util.List;

public abstract class KotlinType {
    public abstract TypeConstructor getConstructor();

    public abstract List<TypeProjection> getArguments();

    public abstract TypeAttributes getAttributes();

    public Annotations getAnnotations() {
        return getAttributes().annotations;
    }

    public abstract UnwrappedType unwrap();
}
