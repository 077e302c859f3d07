package app.flashlight.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(manager: FragmentManager?, lifecycle: Lifecycle?) :
    FragmentStateAdapter(manager!!, lifecycle!!) {
    /**
     * Must match the four tab indices 0..3 that TabSwitchHandler handles.
     */
    override fun getItemCount(): Int {
        return 4
    }
}
