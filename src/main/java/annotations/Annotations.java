/*
 * Minimal annotation contract: it only tells whether any annotations are present.
 */
package annotations;

/** The annotations carried by a type. */
public interface Annotations {
    boolean isEmpty();
}
