/*
 * Fixes the context to EmptyCoroutineContext.INSTANCE, so no interceptor is found, and takes
 * receiver before block; all resume behaviour comes from BlockContinuation.
 */
package continuations;

import coroutines.Continuation;
import coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** A block continuation for a completion with the empty context. */
public class RestrictedBlockContinuation extends BlockContinuation {
    public RestrictedBlockContinuation(Continuation completion, Object receiver, Function2 block) {
        super(completion, EmptyCoroutineContext.INSTANCE, block, receiver);
    }
}
