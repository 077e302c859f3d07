/*
 * Stands for * in argument position. getType reads the parameter's upper bounds on each call and
 * takes index 0, so a parameter with no bounds throws IndexOutOfBoundsException.
 */
package types;

import descriptors.TypeParameterDescriptor;

/** The argument * for a type parameter; its type is the parameter's first upper bound. */
public class StarProjection implements TypeProjection {
    private final TypeParameterDescriptor typeParameter;

    public StarProjection(TypeParameterDescriptor typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }

    @Override
    public KotlinType getType() {
        return typeParameter.getUpperBounds().get(0);
    }
}
