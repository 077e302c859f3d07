/*
 * unwrap returns this, so unwrapping an already unwrapped type has no effect.
 */
package types;

/** A type that is itself a simple or a flexible type. */
public abstract class UnwrappedType extends KotlinType {
    @Override
    public UnwrappedType unwrap() {
        return this;
    }

    public abstract UnwrappedType replaceAttributes(TypeAttributes attributes);
}
