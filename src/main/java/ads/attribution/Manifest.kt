/*
 * Shaped like android.Manifest.permission, so code can name this permission string as a
 * compile-time constant.
 */
package ads.attribution

/** The measurement permission, which the compile-time android-all jar does not list. */
object Manifest {
    object permission {
        const val ACCESS_ADSERVICES_ATTRIBUTION = "android.permission.ACCESS_ADSERVICES_ATTRIBUTION"
    }
}
