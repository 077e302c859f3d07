/*
 * RecyclerView adapter that binds each OnBoardingPage into the item_on_boarding layout. A page
 * whose image is 0 is the ad slot: the picture and texts are hidden, the container is shown, and
 * AdManager draws the native ad into it. Callers fill pages, nativeAd and listener directly, and
 * no notify call is made here.
 */
package onboarding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import admodel.NativeAd2
import app.ads2.AdManager
import app.binding.FullScreenGuideBinding
import androidx.databinding.DataBindingUtil
import com.torreza.flashapp.ledflash.ledlight.R
import model.OnBoardingPage

/** Onboarding pages: picture and texts, or, for the ad page (image 0), the full-screen native ad. */
class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.Holder>() {
    /**
     * The Activity handed to AdManager; while it is null, the ad page shows an empty container.
     */
    var listener: Activity? = null
    val pages: MutableList<OnBoardingPage> = ArrayList()
    var nativeAd: NativeAd2? = null

    class Holder(val binding: FullScreenGuideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_on_boarding, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val page = pages[position]
        val binding = holder.binding
        // 0 works as the marker because a real drawable resource id is never 0.
        val adPage = page.image == 0
        // Every visibility is set on each bind because holders are recycled: a holder last used
        // for the ad page must show its picture and texts again.
        binding.image.visibility = if (adPage) View.GONE else View.VISIBLE
        binding.title.visibility = if (adPage) View.GONE else View.VISIBLE
        binding.subtitle.visibility = if (adPage) View.GONE else View.VISIBLE
        binding.container.visibility = if (adPage) View.VISIBLE else View.GONE
        if (!adPage) {
            binding.image.setImageResource(page.image)
            binding.title.setText(page.title)
            binding.subtitle.setText(page.description)
            return
        }
        val ad = nativeAd
        val activity = listener
        // Both values are copied to locals so the null checks still hold at the call. If either is
        // missing, the ad is not drawn on this bind.
        if (ad != null && activity != null) {
            AdManager.getInstance().populateNativeAdView(activity, ad, binding.container, binding.adsShimmer.shimmerLayout)
        }
    }

    override fun getItemCount(): Int = pages.size
}
