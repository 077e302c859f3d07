/*
 * Singleton whose initialize only writes a debug log naming the package; clientToken is a plain
 * settable field.
 */
package social

import android.content.Context
import android.util.Log

/** Start-up of the social (Facebook) SDK with the app's client token; no such SDK ships here. */
object SocialSdk {
    var clientToken: String? = null

    fun initialize(context: Context) {
        Log.d("SocialSdk", "initialize " + context.packageName)
    }
}
