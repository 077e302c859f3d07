package continuations;

import coroutines.Continuation;
import coroutines.EmptyCoroutineContext;
import functions.BinaryFunction;

/** A block continuation for a completion with the empty context. */
public class RestrictedBlockContinuation extends BlockContinuation {
    public RestrictedBlockContinuation(Continuation completion, Object receiver, BinaryFunction block) {
        super(completion, EmptyCoroutineContext.INSTANCE, block, receiver);
    }
}
