/*
 * The incoming value never reaches the block. On the first resume it only decides, by being a
 * Result.Failure or not, whether the block runs.
 */
package continuations;

import basecontinuations.InterceptableContinuation;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs block(receiver, this) on the first resume and hands its value, or its exception as a
 * failure, to the completion. A block that returns SUSPENDED resumes this continuation later,
 * and that result goes to the completion.
 */
public class BlockContinuation extends InterceptableContinuation {
    /**
     * Matched by identity, so only this exact object marks suspension.
     */
    public static final Object SUSPENDED = new Object();
    private final Continuation completion;
    private final Object receiver;
    private Function2 block;

    public BlockContinuation(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(context);
        this.completion = completion;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public void resumeWith(Object result) {
        Function2 b = block;
        // Cleared first, so the resume after a SUSPENDED return, or a failed first resume, sends
        // its result straight to the completion.
        block = null;
        if (b != null && !(result instanceof Result.Failure)) {
            try {
                result = b.invoke(receiver, this);
            } catch (Throwable t) {
                // A thrown exception becomes a Result failure for the completion instead of
                // escaping from resumeWith.
                result = ResultKt.createFailure(t);
            }
            if (result == SUSPENDED) {
                return;
            }
        }
        completion.resumeWith(result);
    }
}
