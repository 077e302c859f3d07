/*
 * Guards for the measurement web requests: check throws IllegalStateException below API 33, and
 * the trigger check reuses the source one.
 */
package ads.attribution

import android.os.Build

/** A web source registration request. */
class WebSourceRequest

/** The measurement web requests need API 33. */
object SourceRequestCompat {
    fun check() = check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { "Measurement needs API 33" }
}

object TriggerRequestCompat {
    fun check() = SourceRequestCompat.check()
}
