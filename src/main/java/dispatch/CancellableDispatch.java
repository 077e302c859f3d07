/*
 * No interceptor or dispatcher is consulted: the result goes straight to resumeWith on the calling
 * thread.
 */
package dispatch;

import coroutines.Continuation;

public final class CancellableDispatch {
    /**
     * Resumes the (already intercepted) continuation with the result; nothing here cancels, so
     * onCancellation is not called.
     */
    public static void resumeCancellableWith(Continuation continuation, Object result, Object onCancellation) {
        continuation.resumeWith(result);
    }
}
