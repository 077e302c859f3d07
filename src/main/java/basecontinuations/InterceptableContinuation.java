/*
 * Base continuation whose coroutine context is fixed at construction, with a public slot for its
 * intercepted form.
 */
package basecontinuations;

import coroutines.Continuation;
import coroutines.CoroutineContext;

/** A continuation that caches the form its context's interceptor gave it. */
public abstract class InterceptableContinuation implements Continuation {
    /**
     * Starts null; nothing in this class fills it.
     */
    public Continuation intercepted;
    private final CoroutineContext context;

    protected InterceptableContinuation(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
