/*
 * Settings screen that binds a back button and four rows to actions: opening the language screen
 * flagged as coming from settings, sharing a text recommendation through a chooser, showing a
 * rating dialog unless a rating was already recorded, and opening a privacy policy page with an
 * ACTION_VIEW intent. The binding, prefs() and startScreen come from BaseActivity, and all wiring
 * happens in setupClickListeners.
 */
package com.torreza.flashapp.ledflash.ledlight.ui.component.setting

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import base.BaseActivity
import base.RateDialogListener
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.ui.component.language.LanguageActivity
import app.binding.SettingsBinding
import dialog.RateDialog
import utils.ViewClickBinder

class SettingActivity : BaseActivity<SettingsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun setupClickListeners() {
        ViewClickBinder.bind(binding.ivBack) { onBackPressed() }
        ViewClickBinder.bind(binding.languageRow) {
            // The boolean extra under this key marks the launch as coming from settings rather
            // than from the splash flow.
            val bundle = bundleOf("open_language_from_setting" to true)
            startScreen(LanguageActivity::class.java, bundle)
        }
        ViewClickBinder.bind(binding.shareRow) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    // The subject carries only the app name, while the body joins the app name, a
                    // recommendation line and the store link with newlines.
                    val text = "${getString(R.string.app_name)}\n${getString(R.string.let_me_recommend)}\nhttps://play.google.com/store/apps/details?id=com.torreza.flashapp.ledflash.ledlight"
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                // The chooser opens 250 ms after the tap, posted through a Handler; the try around
                // it covers only building the intent and posting the task.
                Handler().postDelayed({
                    startActivity(Intent.createChooser(shareIntent, "Choose one"))
                }, 250)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ViewClickBinder.bind(binding.rateUsRow) {
            // "is_rate" defaults to false, so a fresh install shows the dialog; once it is stored
            // as true, the row shows only a thank-you toast.
            val getConfirmRate = prefs().getBoolean("is_rate", false)
            if (!getConfirmRate) {
                val rateDialog = RateDialog(this, RateDialogListener(this,this))
                try {
                    rateDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(this, getString(R.string.text_thank_you), Toast.LENGTH_SHORT).show()
            }
        }
        ViewClickBinder.bind(binding.privacyPolicyRow) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://privacy-policy.example/policy"
                    )
                )
            )
        }
    }
}
