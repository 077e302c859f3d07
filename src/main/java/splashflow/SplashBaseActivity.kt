/*
 * Base launcher activity. It applies the saved language before any resource is read, then binds
 * the subclass's layout and calls initRemoteConfig. binding is set before initRemoteConfig runs,
 * so overrides can use it.
 */
package splashflow

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import prefs.PrefsUtils

/**
 * Base of the launcher screen, in Kotlin because its screen overrides `layoutId` as a property:
 * binds the layout through the app's mapper, then starts initRemoteConfig().
 */
abstract class SplashBaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    abstract val layoutId: Int
    lateinit var binding: VB

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext is the earliest point at which the base context can be replaced, so
        // the locale must be applied here.
        super.attachBaseContext(PrefsUtils.withLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initRemoteConfig()
    }

    abstract fun initRemoteConfig()

    fun prefs(): SharedPreferences = PrefsUtils.prefs(this)
}
