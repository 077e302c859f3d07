/*
 * Every caller shares one private preference file, named after the package plus "_preferences".
 * putValue writes one typed value. withLanguage wraps a context in the saved locale and is called
 * from attachBaseContext, as SplashBaseActivity does.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

/** The one preference file of the screens (KEY_LANGUAGE, first_open_app, consent flags, is_rate). */
object PrefsUtils {
    @JvmStatic
    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun putValue(key: String, value: Any, prefs: SharedPreferences) {
        val editor = prefs.edit()
        // A value of any other type matches no branch: apply still runs, but the file is
        // unchanged.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
        }
        // apply updates memory at once and writes to disk in the background, without returning a
        // result.
        editor.apply()
    }

    /** The context a screen attaches, with the saved KEY_LANGUAGE as its locale when one is saved. */
    @JvmStatic
    fun withLanguage(context: Context): Context {
        val code = prefs(context).getString("KEY_LANGUAGE", null) ?: return context
        val locale = Locale(code)
        // This changes the default locale for the whole process, not just the returned context.
        Locale.setDefault(locale)
        val config = android.content.res.Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
