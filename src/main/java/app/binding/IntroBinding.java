/*
 * Holds typed references for an intro screen: a pager, a circle layout with three dot images, a
 * hand animation, a start text, an ad frame and an included ad binding. The constructor stores
 * each argument in the field at its position, so circleLayout becomes llCircle and container
 * becomes frAds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class IntroBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RelativeLayout llCircle;

  @NonNull
  public final LottieAnimationView lottieHand;

  /**
   * A nested binding rather than a view, which the implementation invalidates, executes and gives
   * a lifecycle owner together with itself.
   */
  @NonNull
  public final ShimmerContentBinding adsContainer;

  @NonNull
  public final TextView tvGetStart;

  @NonNull
  public final AppCompatImageView dotOne;

  @NonNull
  public final AppCompatImageView dotTwo;

  @NonNull
  public final AppCompatImageView dotThree;

  @NonNull
  public final ViewPager2 viewPager;

  public IntroBinding(Object _bindingComponent, View _root, FrameLayout container,
      RelativeLayout circleLayout, LottieAnimationView lottieHand,
      ShimmerContentBinding adsContainer, TextView tvGetStart, AppCompatImageView dotOne,
      AppCompatImageView dotTwo, AppCompatImageView dotThree, ViewPager2 viewPager) {
    // The 1 goes with the single included binding, and bindings in this package without an include
    // pass 0.
    super(_root, 1, _bindingComponent);
    this.frAds = container;
    this.llCircle = circleLayout;
    this.lottieHand = lottieHand;
    this.adsContainer = adsContainer;
    this.tvGetStart = tvGetStart;
    this.dotOne = dotOne;
    this.dotTwo = dotTwo;
    this.dotThree = dotThree;
    this.viewPager = viewPager;
  }
}
