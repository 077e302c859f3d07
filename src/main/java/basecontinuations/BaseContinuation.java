/*
 * Contract for building a continuation from a completion and a receiver.
 */
package basecontinuations;

import coroutines.Continuation;

/** A suspending block that builds its own continuation for a receiver and a completion. */
public interface BaseContinuation {
    Continuation create(Continuation completion, Object receiver);
}
