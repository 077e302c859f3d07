/*
 * Static factory; the check compares references, so equal but distinct bounds still yield a
 * FlexibleType.
 */
package types;

public final class TypeFactory {
    /** The lower bound itself when both bounds are the same type, else a flexible type. */
    public static UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        return lowerBound == upperBound ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}
