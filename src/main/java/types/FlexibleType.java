/*
 * Pairs two SimpleType bounds, and every single-type query answers from the lower bound.
 * TypeChecker reads lowerBound when the type is a subtype and upperBound when it is a supertype.
 * replaceAttributes rebuilds both bounds and passes them to TypeFactory.flexibleType, not to this
 * constructor.
 */
package types;

import java.util.List;

/** A type known only to lie between two bounds; it reads as its lower bound. */
public class FlexibleType extends UnwrappedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List<TypeProjection> getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public TypeAttributes getAttributes() {
        return lowerBound.getAttributes();
    }

    @Override
    public UnwrappedType replaceAttributes(TypeAttributes attributes) {
        return TypeFactory.flexibleType(lowerBound.replaceAttributes(attributes), upperBound.replaceAttributes(attributes));
    }
}
