/*
 * A non-star argument holding a kind code and a type. The kind is stored without a check, and
 * TypeChecker compares only the type.
 */
package types;

/** A type argument with its projection kind: 1 invariant, 2 in, 3 out. */
public class TypeProjectionImpl implements TypeProjection {
    public final int projectionKind;
    private final KotlinType type;

    public TypeProjectionImpl(int projectionKind, KotlinType type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }

    @Override
    public boolean isStarProjection() {
        return false;
    }

    @Override
    public KotlinType getType() {
        return type;
    }
}
