/*
 * Shows a guide screen that closes when OK is tapped or back is pressed.
 */
package com.torreza.flashapp.ledflash.ledlight.ui.component.main

import basescreen.BaseActivity
import app.binding.AbstractOkDialogBinding
import com.torreza.flashapp.ledflash.ledlight.R
import utils.click

class NotificationGuideActivity : BaseActivity<AbstractOkDialogBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_notification_guide

    /**
     * Back press finishes this screen directly instead of using the inherited back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun initListeners() {
        getBinding().okText.click {
            finish()
        }
    }
}
