/*
 * resumeWith only stores its argument, treating a value and a Result failure alike. result is null
 * until then, later resumes overwrite it, and volatile makes it visible across threads.
 */
package launch;

import coroutines.Continuation;
import coroutines.CoroutineContext;

/** A started coroutine in its context; it keeps the result it completes with. */
public class LaunchedCoroutine implements Continuation {
    private final CoroutineContext context;
    public volatile Object result;

    public LaunchedCoroutine(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
    }
}
