/*
 * Supplies the main ViewPager2's four fragments. Positions 0 to 2 map to three fixed fragments,
 * and any other position yields the SOS fragment.
 */
package app.flashlight.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Both arguments are non-null asserted, so passing null throws at construction.
 */
class MainPagerAdapter(manager: FragmentManager?, lifecycle: Lifecycle?) :
    FragmentStateAdapter(manager!!, lifecycle!!) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> app.flash.SettingFlashFragment()
        1 -> app.flash.FlashFragment()
        2 -> app.flash.ScreenLightFragment()
        else -> app.flash.SosLightsFragment()
    }
}
