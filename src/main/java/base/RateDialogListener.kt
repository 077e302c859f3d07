/*
 * Records the rating in shared preferences before anything else, then branches on the star count;
 * the store intent uses the given context's package name.
 */
package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.torreza.flashapp.ledflash.ledlight.R
import prefs.PrefsUtils

/**
 * Takes the stars given in the rate dialog: the app counts as rated ("is_rate"), four or five
 * stars open the store page, fewer get a thank-you.
 */
class RateDialogListener(private val activity: Activity, private val context: Context) {
    fun onRated(stars: Int) {
        PrefsUtils.putValue("is_rate", true, PrefsUtils.prefs(context))
        if (stars >= 4) {
            // startActivity throws ActivityNotFoundException when no app handles the market
            // scheme; the catch keeps that from crashing and only logs it.
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(context, context.getString(R.string.text_thank_you), Toast.LENGTH_SHORT).show()
        }
    }
}
