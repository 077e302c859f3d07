/*
 * One parameterless callback through which the caller continues its flow.
 */
package adlistener

/** Told when the splash's delayed interstitial show is over. */
interface AdEventListener {
    fun onComplete()
}
