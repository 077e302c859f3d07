/*
 * A Result.Failure instance marks failure; any other object counts as a value.
 */
package coroutines;

/** Receives the result (a value or a kotlin.Result failure) of a suspended computation. */
public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
