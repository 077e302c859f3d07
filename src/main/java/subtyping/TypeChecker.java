/*
 * Structural subtype check over KotlinType values. isSubtypeOf unwraps both sides and narrows
 * flexible types to one bound. It accepts identical constructors with mutually equivalent
 * arguments, and otherwise tries a type parameter's upper bounds. equivalent calls isSubtypeOf in
 * both directions for each argument, so the two methods recurse into each other. The class holds
 * no state, so DEFAULT can be shared.
 */
package subtyping;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;
import types.FlexibleType;
import types.KotlinType;
import types.TypeProjection;
import types.UnwrappedType;

import java.util.List;

public class TypeChecker {
    public static final TypeChecker DEFAULT = new TypeChecker();

    /**
     * True when both have the same constructor and equivalent arguments, or when the subtype is
     * a type parameter with an upper bound that is a subtype. A flexible subtype is checked by
     * its lower bound, a flexible supertype by its upper bound.
     */
    public boolean isSubtypeOf(KotlinType subtype, KotlinType superType) {
        UnwrappedType sub = subtype.unwrap();
        UnwrappedType sup = superType.unwrap();
        if (sub instanceof FlexibleType) {
            sub = ((FlexibleType) sub).lowerBound;
        }
        if (sup instanceof FlexibleType) {
            sup = ((FlexibleType) sup).upperBound;
        }
        // Constructors are compared by identity, so two TypeConstructor objects for the same
        // declaration do not match.
        if (sub.getConstructor() == sup.getConstructor() && equivalent(sub.getArguments(), sup.getArguments())) {
            return true;
        }
        ClassifierDescriptor classifier = sub.getConstructor().getDeclarationDescriptor();
        if (classifier instanceof TypeParameterDescriptor) {
            // Example: for T : Number, isSubtypeOf(T, Number) fails the constructor test. The
            // bound Number is then tried against Number, matches, and the result is true.
            for (KotlinType bound : ((TypeParameterDescriptor) classifier).getUpperBounds()) {
                if (isSubtypeOf(bound, sup)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean equivalent(List<TypeProjection> a, List<TypeProjection> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            TypeProjection x = a.get(i);
            TypeProjection y = b.get(i);
            // A star matches only another star.
            if (x.isStarProjection() != y.isStarProjection()) {
                return false;
            }
            // Non-star arguments must be subtypes of each other both ways, and projection kinds
            // are not read. So List<Int> against List<Number> is false.
            if (!x.isStarProjection() && !(isSubtypeOf(x.getType(), y.getType()) && isSubtypeOf(y.getType(), x.getType()))) {
                return false;
            }
        }
        // Two empty argument lists are equivalent.
        return true;
    }
}
