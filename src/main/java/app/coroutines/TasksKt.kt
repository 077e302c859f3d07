/*
 * Suspends a coroutine until a play-services Task finishes, and turns the Task's outcome into a
 * return value, a thrown exception or a cancellation. A Task that is already complete is handled
 * at once without suspending. Otherwise a completion listener, run through
 * oj.DirectExecutor.INSTANCE, resumes the continuation.
 */
package app.coroutines

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.awaitTask(): T {
    if (this.isComplete) {
        val e = this.exception
        // The exception is checked before the cancelled flag, so a failed task always rethrows its
        // own exception.
        if (e != null) {
            throw e
        }else if (this.isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            return this.result
        }
    } else {
        return suspendCancellableCoroutine { continuation ->
            this.addOnCompleteListener(oj.DirectExecutor.INSTANCE) {
                val e = it.exception
                if (e != null) {
                    continuation.resumeWithException(e)
                } else if (it.isCanceled) {
                    // Cancelling the continuation ends the awaiting coroutine with this
                    // CancellationException. If the coroutine was cancelled first, the Task keeps
                    // running, and a later resume is ignored.
                    continuation.cancel(CancellationException("Task $it was cancelled normally."))
                } else {
                    continuation.resume(it.result)
                }
            }
        }
    }
}
