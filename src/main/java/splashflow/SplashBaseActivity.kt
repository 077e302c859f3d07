package splashflow

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.torreza.flashapp.ledflash.ledlight.DataBinderMapperImpl
import prefs.PrefsUtils

/**
 * Base of the launcher screen, in Kotlin because its screen overrides `layoutId` as a property:
 * binds the layout through the app's mapper, then starts initRemoteConfig().
 */
abstract class SplashBaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    abstract val layoutId: Int
    lateinit var binding: VB

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(PrefsUtils.withLanguage(newBase))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(layoutId, null)
        setContentView(root)
        binding = DataBinderMapperImpl().getDataBinder(null, root, layoutId) as VB
        initRemoteConfig()
    }

    abstract fun initRemoteConfig()

    fun prefs(): SharedPreferences = PrefsUtils.prefs(this)
}
