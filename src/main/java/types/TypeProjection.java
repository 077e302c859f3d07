/*
 * Implemented by StarProjection and TypeProjectionImpl; for a star, getType gives the parameter's
 * first upper bound.
 */
package types;

/** A type argument: a type with a projection kind, or a star. */
public interface TypeProjection {
    boolean isStarProjection();

    KotlinType getType();
}
