/*
 * defaultType is built once per descriptor: a type constructor pointing back at this, with no
 * parameters, no arguments and empty attributes. getDefaultType therefore returns the same object
 * every time.
 */
package descriptors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import types.KotlinType;
import types.SimpleType;
import types.TypeAttributes;
import types.TypeConstructor;

/**
 * A declared type parameter T. Variance uses the projection kinds: 1 invariant, 2 in, 3 out.
 * The upper bounds list is filled after construction, so a bound may name T itself.
 */
public class TypeParameterDescriptor implements ClassifierDescriptor {
    private final int variance;
    private final List<KotlinType> upperBounds = new ArrayList<>();
    private final SimpleType defaultType = new SimpleType(
            new TypeConstructor(this, Collections.emptyList()), Collections.emptyList(), TypeAttributes.EMPTY);

    /**
     * The variance is stored unchecked; values other than 1, 2 and 3 are kept as given.
     */
    public TypeParameterDescriptor(int variance) {
        this.variance = variance;
    }

    /**
     * Returns the live list, not a copy; bounds are added to it directly.
     */
    public List<KotlinType> getUpperBounds() {
        return upperBounds;
    }

    /** The type T itself. */
    public SimpleType getDefaultType() {
        return defaultType;
    }

    public int getVariance() {
        return variance;
    }
}
