/*
 * A Section returns a value, which run() hands back to its caller.
 */
package app.sync;

/**
 * Runs a section so that no other section of the same guard runs at the same time.
 */
public interface SyncGuard {
    Object run(Section section);

    interface Section {
        Object execute();
    }
}
