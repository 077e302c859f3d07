/*
 * A process-wide flag, false until a caller sets it.
 */
package tracking

/** Whether Adjust was started for this process. */
object AdjustState {
    var enabled = false
}
