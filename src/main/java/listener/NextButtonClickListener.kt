/*
 * Advances one page per tap until the last page, then leaves onboarding for good by starting the
 * next screen and finishing this one.
 */
package listener

import android.Manifest
import android.content.Intent
import android.view.View
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.ob.OnBoardingActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.permission.PermissionActivity
import permission.PermissionUtils

/**
 * Next/Start of onboarding: the next page, and after the last one the permission screen while the
 * camera or phone-state permission is missing, else the main screen.
 */
class NextButtonClickListener(val activity: OnBoardingActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pager = activity.binding.viewPager
        // With 3 pages, taps on pages 0 and 1 advance and a tap on page 2 leaves the screen. With
        // no adapter the limit is -1, so the first tap leaves.
        if (pager.currentItem < (pager.adapter?.itemCount ?: 0) - 1) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        // Both permissions are needed; if either one is missing, the tap leads to
        // PermissionActivity.
        val granted = PermissionUtils.hasPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val next = if (granted) MainActivity::class.java else PermissionActivity::class.java
        activity.startActivity(Intent(activity, next))
        activity.finish()
    }
}
