/*
 * Mutable holder with no logic: state and selection.current are public fields that any code can
 * set.
 */
package app.player;

/**
 * The player's current state as its listeners are told it.
 */
public final class PlayerCore {
    public final Selection selection = new Selection();
    public int state;

    public static final class Selection {
        public Object current;
    }
}
