/*
 * No thread hand-off: the command finishes before execute returns, and its exceptions reach the
 * caller.
 */
package ads.attribution

import java.util.concurrent.Executor

/** Runs the measurement callbacks on the calling thread. */
class MeasurementExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
