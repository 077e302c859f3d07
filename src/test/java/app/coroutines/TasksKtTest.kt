/*
 * Checks the awaitTask suspension on Play services tasks. Completed tasks return their result,
 * rethrow their exception as the same instance, or throw CancellationException without suspending.
 * Pending tasks resume the waiting coroutine when they finish later, whether with a result, an
 * exception or a cancellation.
 */
package app.coroutines

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TasksKtTest {
    /**
     * One shared instance, so assertSame can prove that the original exception is rethrown rather
     * than a wrapper.
     */
    private val boom = IllegalStateException("boom")

    @Test
    fun finishedTasksAnswerAtOnce() = runBlocking {
        assertEquals("r", Tasks.forResult("r").awaitTask())
        assertSame(boom, runCatching { Tasks.forException<String>(boom).awaitTask() }.exceptionOrNull())
        val cancel = CancellationTokenSource()
        val cancelled = TaskCompletionSource<String>(cancel.token)
        cancel.cancel()
        ShadowLooper.idleMainLooper() // the token cancels its tasks on the main thread
        assertTrue(runCatching { cancelled.task.awaitTask() }.exceptionOrNull() is CancellationException)
    }

    @Test
    fun awaitResumesWhenTheTaskCompletesLater() = runBlocking {
        val source = TaskCompletionSource<String>()
        // UNDISPATCHED runs the coroutine up to its first suspension at once, so it is already
        // waiting in awaitTask before the source completes.
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { source.task.awaitTask() }
        assertFalse(waiting.isCompleted)
        source.setResult("later")
        assertEquals("later", waiting.await())

        val failing = TaskCompletionSource<String>()
        val failed = async(start = CoroutineStart.UNDISPATCHED) { runCatching { failing.task.awaitTask() }.exceptionOrNull() }
        failing.setException(boom)
        assertEquals("boom", failed.await()?.message)

        val cancel = CancellationTokenSource()
        val cancelled = async(start = CoroutineStart.UNDISPATCHED) {
            runCatching { TaskCompletionSource<String>(cancel.token).task.awaitTask() }.exceptionOrNull()
        }
        cancel.cancel()
        // Without idling the main looper, the cancellation would not reach the task, the waiting
        // coroutine would not resume, and await would block.
        ShadowLooper.idleMainLooper()
        assertTrue(cancelled.await() is CancellationException)
    }
}
