/*
 * Turns an inflated layout's root view into the matching binding object for 28 layouts. The static
 * table maps each layout resource id to a small index, and getDataBinder switches on that index.
 * Each branch checks the root view's tag, gathers the tagged child views with mapBindings and
 * passes them to that layout's binding constructor. It then marks every flag dirty, clears the
 * view tags it has used, links any included layout's binding to its parent, stores the binding on
 * the root view and requests a full rebind. Unknown layouts yield null, collectDependencies
 * supplies one more mapper to consult, and the multi-view overload only validates a tag.
 */
package com.torreza.flashapp.ledflash.ledlight;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActiveCardItemBinding;
import app.binding.AdsShimmerCtaBinding;
import app.binding.AdsShimmerLargeBinding;
import app.binding.AdsShimmerMediaBinding;
import app.binding.AdsShimmerNativeBinding;
import app.binding.BottomBarBinding;
import app.binding.BrightnessBindingImpl;
import app.binding.ColorPickerBindingImpl;
import app.binding.ConfirmButtonBindingImpl;
import app.binding.FlashSettingsBindingImpl;
import app.binding.FullScreenGuideBinding;
import app.binding.GuideListBinding;
import app.binding.IntroBindingImpl;
import app.binding.LanguageListBinding;
import app.binding.LanguageSelectItemBinding;
import app.binding.MainBinding;
import app.binding.OkDialogBinding;
import app.binding.PermissionBindingImpl;
import app.binding.RateDialogBindingImpl;
import app.binding.SettingsBindingImpl;
import app.binding.SettingsSwitchesBinding;
import app.binding.ShimmerAdBindingImpl;
import app.binding.ShimmerAdsCardBinding;
import app.binding.ShimmerAdsCompactBinding;
import app.binding.ShimmerAdsMediaBinding;
import app.binding.ShimmerAdsNativeBinding;
import app.binding.SosShimmerBinding;
import app.binding.SplashBindingImpl;

/**
 * Resolves bindings only for the layouts registered in layoutIds. The same instance handles every
 * such layout, since it holds no per-call state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Shared, static lookup from layout resource id to switch index. It is filled once, in the
   * static initializer, with the values 1 to 28, so 0 can mean "not one of ours". The capacity of
   * 28 matches the number of entries, so the array should not need to grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(28);

  // Maps each layout resource id to the index handled by the switch in getDataBinder.
  static {
    layoutIds.put(R.layout.activity_guide, 1);
    layoutIds.put(R.layout.activity_language, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_notification_guide, 4);
    layoutIds.put(R.layout.activity_onboarding, 5);
    layoutIds.put(R.layout.activity_permission, 6);
    layoutIds.put(R.layout.activity_setting, 7);
    layoutIds.put(R.layout.activity_splash, 8);
    layoutIds.put(R.layout.ads_shimmer_flash_light, 9);
    layoutIds.put(R.layout.ads_shimmer_loading, 10);
    layoutIds.put(R.layout.ads_shimmer_native_full_screen, 11);
    layoutIds.put(R.layout.ads_shimmer_native_large, 12);
    layoutIds.put(R.layout.ads_shimmer_native_permission, 13);
    layoutIds.put(R.layout.ads_shimmer_native_small, 14);
    layoutIds.put(R.layout.ads_shimmer_native_small_have_media, 15);
    layoutIds.put(R.layout.ads_shimmer_native_small_have_media_v2, 16);
    layoutIds.put(R.layout.bottom_bar_view, 17);
    layoutIds.put(R.layout.dialog_back, 18);
    layoutIds.put(R.layout.dialog_pick_color, 19);
    layoutIds.put(R.layout.dialog_rate_app, 20);
    layoutIds.put(R.layout.fragment_flash, 21);
    layoutIds.put(R.layout.fragment_screen_light, 22);
    layoutIds.put(R.layout.fragment_setting_flash, 23);
    layoutIds.put(R.layout.fragment_sos_lights, 24);
    layoutIds.put(R.layout.item_color, 25);
    layoutIds.put(R.layout.item_language, 26);
    layoutIds.put(R.layout.item_on_boarding, 27);
    layoutIds.put(R.layout.shimmer_ads_small, 28);
  }

  /**
   * Returns one extra mapper, from the data binding base adapters library, so the runtime can also
   * look there for bindings this class does not cover. A new list and a new mapper are built on
   * every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The layout must be registered in layoutIds, the
   * view must carry the expected "layout/<name>_0" tag, and mapBindings must find the tagged
   * children at the slot indices each constructor call reads. Any other registered tag throws
   * IllegalArgumentException, and an unregistered layout id returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout not listed above
    // gets index 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, R.layout.activity_main maps to 3, passes this test and reaches case 3. An
    // unknown id gives 0, skips the whole block and falls through to return null.
    if(localizedLayoutId > 0) {
      // The root's plain tag names the layout and its variant; without it, the code cannot check
      // that the view belongs to the layout id it was given.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the variant-0 tag of its own layout, so a view inflated from one
      // layout but passed with another layout's id fails the equals test and throws.
      switch(localizedLayoutId) {
        case 1: {
          // The equals call is on the string literal, so it works whatever type the tag object
          // has.
          if ("layout/activity_guide_0".equals(tag)) {
            // Asks for 21 slots (indices 0 to 20). Slot 0 is the root LinearLayout, and each other
            // index is cast below to the type of the view or included binding expected there. If
            // the layout's tags and these casts disagree, a ClassCastException is thrown here.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, GuideListBinding.sIncludes, GuideListBinding.sViewsWithIds);
            GuideListBinding _binding = new GuideListBinding(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[4],
                (app.binding.AbstractShimmerAdsBinding) bindings[2],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[20],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[17],
                (android.view.View) bindings[7],
                (android.view.View) bindings[11],
                (android.view.View) bindings[15],
                (android.view.View) bindings[19]);
            // Setting all 64 bits marks every bound expression as dirty, so the first binding pass
            // evaluates all of them rather than only changed ones.
            _binding.dirtyFlags = 0xffffffffffffffffL;

            // mapBindings finds views through their tags, so tags are cleared only after it has
            // run. Clearing them frees the plain tag of the ad container and root for other code.
            _binding.frNativeAds.setTag(null);
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // The included layout's binding may be absent, hence the null check. When present, it
            // is pointed at this parent binding so that the parent can follow the child's
            // invalidations.
            if (_binding.adsShimmer != null) {
              _binding.adsShimmer.mContainingBinding = _binding;
            }
            // Stores the binding on the root view, so it can later be retrieved from that view.
            // This is done once the binding is fully set up.
            _binding.setRootTag(view);
            // Requests the first full rebind. It follows the dirty-flag setup so that the pass
            // sees every flag set.
            _binding.invalidateAll();
            return _binding;
          }
          // Reached only when the tag is non-null but is not activity_guide's variant-0 tag. The
          // received tag is put in the message to help trace the mismatch.
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_language_0".equals(tag)) {
            // Eight slots. The RecyclerView at slot 6 and the included shimmer binding at slot 2
            // are passed; the root RelativeLayout at slot 0 is used only to clear its tag.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, LanguageListBinding.sIncludes, LanguageListBinding.sViewsWithIds);
            LanguageListBinding _binding = new LanguageListBinding(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (app.binding.ShimmerContentBinding) bindings[2]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            // Same tag-clearing rule as in case 1: once the views have been mapped, their plain
            // tags are released.
            _binding.container.setTag(null);
            ((android.widget.RelativeLayout) bindings[0]).setTag(null);
            if (_binding.adsShimmer != null) {
              _binding.adsShimmer.mContainingBinding = _binding;
            }
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_main_0".equals(tag)) {
            // The bottom bar is an included layout, so slot 1 holds its binding object rather than
            // a plain view. That is why it is cast to a binding type and then linked to this
            // parent.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, MainBinding.sIncludes, MainBinding.sViewsWithIds);
            MainBinding _binding = new MainBinding(component, view, 
                (app.binding.AbstractBottomBarBinding) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.LinearLayout) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            // Done before the root's tag is cleared and the binding stored. The null guard covers
            // layouts where the include yields no binding.
            if (_binding.bottomBarBinding != null) {
              _binding.bottomBarBinding.mContainingBinding = _binding;
            }
            ((android.widget.RelativeLayout) bindings[0]).setTag(null);
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_notification_guide_0".equals(tag)) {
            // A null includes argument tells mapBindings there are no included layouts to resolve
            // in this dialog.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, OkDialogBinding.sViewsWithIds);
            OkDialogBinding _binding = new OkDialogBinding(component, view, 
                (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[1]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            // Here the root (slot 0) is itself the container field, so clearing it clears the root
            // tag.
            _binding.container.setTag(null);
            // Stores the binding under R.id.dataBinding directly on the root view, which here has
            // the same effect as setRootTag.
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for activity_notification_guide is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            // Eleven slots, mixing an animation view, a pager, image views and an included shimmer
            // binding at slot 2 that is linked back to this parent below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, IntroBindingImpl.sIncludes, IntroBindingImpl.sViewsWithIds);
            IntroBindingImpl _binding = new IntroBindingImpl(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[4],
                (com.airbnb.lottie.LottieAnimationView) bindings[9],
                (app.binding.ShimmerContentBinding) bindings[2],
                (android.widget.TextView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            // frAds is slot 1. The root ConstraintLayout at slot 0 is cleared on the next line
            // because it has no field of its own.
            _binding.frAds.setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            if (_binding.adsContainer != null) {
              _binding.adsContainer.mContainingBinding = _binding;
            }
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_permission_0".equals(tag)) {
            // Fourteen slots, of which only indices 0, 1, 2, 6, 9, 10, 11 and 12 are used in this
            // branch.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, PermissionBindingImpl.sIncludes, PermissionBindingImpl.sViewsWithIds);
            PermissionBindingImpl _binding = new PermissionBindingImpl(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (app.binding.ShimmerContentBinding) bindings[2],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[12],
                (android.widget.TextView) bindings[6],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[11]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            _binding.container.setTag(null);
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // Links the included ad container binding from slot 2 to this parent, as in the other
            // layouts with includes.
            if (_binding.adsContainer != null) {
              _binding.adsContainer.mContainingBinding = _binding;
            }
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_setting_0".equals(tag)) {
            // No included layouts. Five LinearLayout or ImageView slots, from 2 to 6, go to the
            // constructor, and the root at slot 0 only has its tag cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, SettingsBindingImpl.sViewsWithIds);
            SettingsBindingImpl _binding = new SettingsBindingImpl(component, view, 
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[4]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Six slots. A FrameLayout container, an image view and a video player view from slots
            // 1, 2 and 4 go to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, SplashBindingImpl.sViewsWithIds);
            SplashBindingImpl _binding = new SplashBindingImpl(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            _binding.container.setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/ads_shimmer_flash_light_0".equals(tag)) {
            // Each shimmer-only layout has a single ShimmerFrameLayout as its root, so the binding
            // receives just slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ShimmerAdBindingImpl.sViewsWithIds);
            ShimmerAdBindingImpl _binding = new ShimmerAdBindingImpl(component, view, 
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            // shimmerLayout is the root, bindings[0]. mapBindings is asked for 8 slots, but only slot 0
            // reaches the constructor.
            _binding.shimmerLayout.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_flash_light is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/ads_shimmer_loading_0".equals(tag)) {
            // Same single-root shimmer pattern as case 9. This binding class keeps its dirty bits
            // in a field named mDirtyFlags instead of dirtyFlags.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, AdsShimmerNativeBinding.sViewsWithIds);
            AdsShimmerNativeBinding _binding = new AdsShimmerNativeBinding(component, view, 
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
            // All bits are set for the same reason as in case 1; only the field name differs
            // between binding classes.
            _binding.mDirtyFlags = 0xffffffffffffffffL;

            _binding.shimmerLayout.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_loading is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/ads_shimmer_native_full_screen_0".equals(tag)) {
            // Another single-root shimmer layout. The root is both the binding's shimmerLayout and
            // the view that gets the R.id.dataBinding tag.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, AdsShimmerLargeBinding.sViewsWithIds);
            AdsShimmerLargeBinding _binding = new AdsShimmerLargeBinding(component, view, 
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
            _binding.mDirtyFlags = 0xffffffffffffffffL;

            _binding.shimmerLayout.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_full_screen is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/ads_shimmer_native_large_0".equals(tag)) {
            // Here the root shimmer view is exposed as shimmerNativeLarge, and that field is the
            // one whose tag is cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, AdsShimmerMediaBinding.sViewsWithIds);
            AdsShimmerMediaBinding _binding = new AdsShimmerMediaBinding(component, view, 
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
            _binding.mDirtyFlags = 0xffffffffffffffffL;

            _binding.shimmerNativeLarge.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
            // Single-root shimmer layout: the root tag is cleared through shimmerLayout, then the
            // binding is stored under R.id.dataBinding.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, AdsShimmerCtaBinding.sViewsWithIds);
            AdsShimmerCtaBinding _binding = new AdsShimmerCtaBinding(component, view, 
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
            _binding.mDirtyFlags = 0xffffffffffffffffL;

            _binding.shimmerLayout.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/ads_shimmer_native_small_0".equals(tag)) {
            // Single-root shimmer layout whose root field is named shimmer. Its tag is cleared and
            // the binding is stored on the root view.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ShimmerAdsNativeBinding.sViewsWithIds);
            ShimmerAdsNativeBinding _binding = new ShimmerAdsNativeBinding(component, view, 
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            _binding.shimmer.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_small is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/ads_shimmer_native_small_have_media_0".equals(tag)) {
            // Same single-root shimmer pattern as case 14: the root field is named shimmer.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ShimmerAdsCardBinding.sViewsWithIds);
            ShimmerAdsCardBinding _binding = new ShimmerAdsCardBinding(component, view, 
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            _binding.shimmer.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_small_have_media is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/ads_shimmer_native_small_have_media_v2_0".equals(tag)) {
            // Same single-root shimmer pattern as case 14, with the binding class for the v2
            // layout variant.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ShimmerAdsMediaBinding.sViewsWithIds);
            ShimmerAdsMediaBinding _binding = new ShimmerAdsMediaBinding(component, view, 
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            _binding.shimmer.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_small_have_media_v2 is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/bottom_bar_view_0".equals(tag)) {
            // Five slots. Slot 0, the RelativeLayout root, is passed as bottomBarLayout, and the
            // custom bottom bar view, an image and two cards fill the rest.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, BottomBarBinding.sViewsWithIds);
            BottomBarBinding _binding = new BottomBarBinding(component, view, 
                (com.torreza.flashapp.ledflash.ledlight.utils.custom_view.bottom_bar.SmoothBottomBar) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.RelativeLayout) bindings[0],
                (androidx.cardview.widget.CardView) bindings[1],
                (androidx.cardview.widget.CardView) bindings[3]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            // Because bottomBarLayout is the root, this one call clears the root's plain tag
            // before the binding is stored on it.
            _binding.bottomBarLayout.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for bottom_bar_view is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/dialog_back_0".equals(tag)) {
            // Two slots: the root LinearLayout at 0 and the single button at 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ConfirmButtonBindingImpl.sViewsWithIds);
            ConfirmButtonBindingImpl _binding = new ConfirmButtonBindingImpl(component, view, 
                (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for dialog_back is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/dialog_pick_color_0".equals(tag)) {
            // Eight slots. The color picker view and its seek bar are at slots 1 and 2, and the
            // five text views are at slots 3 to 7, passed in descending order to match the
            // constructor's parameters.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ColorPickerBindingImpl.sViewsWithIds);
            ColorPickerBindingImpl _binding = new ColorPickerBindingImpl(component, view, 
                (com.torreza.flashapp.ledflash.ledlight.utils.custom_view.picker_color.HSVColorPickerView) bindings[1],
                (com.torreza.flashapp.ledflash.ledlight.utils.custom_view.picker_color.ColorSeekBar) bindings[2],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for dialog_pick_color is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            // Eleven slots. Only five image views (slots 5 to 9) and one text view (slot 10) are
            // passed, along with the root's tag clearing.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, RateDialogBindingImpl.sViewsWithIds);
            RateDialogBindingImpl _binding = new RateDialogBindingImpl(component, view, 
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (android.widget.TextView) bindings[10]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fragment_flash_0".equals(tag)) {
            // Twelve slots, with an included shimmer binding at slot 2 that is linked back to this
            // parent after the tags are cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, FlashSettingsBindingImpl.sIncludes, FlashSettingsBindingImpl.sViewsWithIds);
            FlashSettingsBindingImpl _binding = new FlashSettingsBindingImpl(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageView) bindings[11],
                (android.widget.LinearLayout) bindings[4],
                (androidx.appcompat.widget.AppCompatSeekBar) bindings[10],
                (androidx.appcompat.widget.AppCompatSeekBar) bindings[7],
                (app.binding.AbstractShimmerAdsLayoutBinding) bindings[2],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[6]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            _binding.frAds.setTag(null);
            ((android.widget.RelativeLayout) bindings[0]).setTag(null);
            if (_binding.adsContainer != null) {
              _binding.adsContainer.mContainingBinding = _binding;
            }
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for fragment_flash is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_screen_light_0".equals(tag)) {
            // Slot 0 is passed as the rlColor field, so the root is reached through a field here
            // rather than through a cast of bindings[0].
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, BrightnessBindingImpl.sIncludes, BrightnessBindingImpl.sViewsWithIds);
            BrightnessBindingImpl _binding = new BrightnessBindingImpl(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageView) bindings[7],
                (android.widget.RelativeLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (androidx.appcompat.widget.AppCompatSeekBar) bindings[5],
                (app.binding.AbstractShimmerAdsBinding) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[6],
                (com.torreza.flashapp.ledflash.ledlight.utils.custom_view.view_dot.ViewDotsIndicator) bindings[9]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            // Both the ad frame and rlColor, the root, lose their plain tags.
            _binding.frAds.setTag(null);
            _binding.rlColor.setTag(null);
            if (_binding.adsContainer != null) {
              _binding.adsContainer.mContainingBinding = _binding;
            }
            // Stores the binding directly on the root, as in the other layouts whose root is a
            // binding field.
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for fragment_screen_light is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_setting_flash_0".equals(tag)) {
            // This binding class names its include table includedLayouts rather than sIncludes; it
            // plays the same role in mapBindings.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, SettingsSwitchesBinding.includedLayouts, SettingsSwitchesBinding.sViewsWithIds);
            SettingsSwitchesBinding _binding = new SettingsSwitchesBinding(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (app.binding.AbstractShimmerAdsLayoutBinding) bindings[2],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[10]
            );
            // All bits are set in this class's mDirtyFlags field, so the first pass evaluates
            // every expression.
            _binding.mDirtyFlags = 0xffffffffffffffffL;

            _binding.layoutNativeAd.setTag(null);
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // Links the included ad shimmer binding from slot 2 to this parent when it exists.
            if (_binding.adsShimmerLayout != null) {
              _binding.adsShimmerLayout.mContainingBinding = _binding;
            }
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for fragment_setting_flash is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fragment_sos_lights_0".equals(tag)) {
            // Ten slots. The include table is again named includedLayouts, and the included
            // shimmer binding comes from slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, SosShimmerBinding.includedLayouts, SosShimmerBinding.sViewsWithIds);
            SosShimmerBinding _binding = new SosShimmerBinding(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (app.binding.AbstractShimmerAdsBinding) bindings[2],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[5]
            );
            _binding.mDirtyFlags = 0xffffffffffffffffL;

            _binding.container.setTag(null);
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // The null guard covers the case where slot 2 holds no binding object.
            if (_binding.adsShimmerSmallBinding != null) {
              _binding.adsShimmerSmallBinding.mContainingBinding = _binding;
            }
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for fragment_sos_lights is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/item_color_0".equals(tag)) {
            // Two slots. The root MaterialCardView at 0 is passed as cardView after the ImageView
            // at 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActiveCardItemBinding.sViewsWithIds);
            ActiveCardItemBinding _binding = new ActiveCardItemBinding(component, view, 
                (android.widget.ImageView) bindings[1],
                (com.google.android.material.card.MaterialCardView) bindings[0]
            );
            _binding.mDirtyFlags = 0xffffffffffffffffL;

            // cardView is the root, so this call clears the root's plain tag.
            _binding.cardView.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/item_language_0".equals(tag)) {
            // Five slots. Slot 0, the root card, comes first here, followed by the radio button,
            // circular image and text from slots 4, 2 and 3. Slot 1 is not passed.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LanguageSelectItemBinding.sViewsWithIds);
            LanguageSelectItemBinding _binding = new LanguageSelectItemBinding(component, view, 
                (com.google.android.material.card.MaterialCardView) bindings[0],
                (android.widget.RadioButton) bindings[4],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[2],
                (android.widget.TextView) bindings[3]
            );
            _binding.mDirtyFlags = 0xffffffffffffffffL;

            // Clears the tag of the root card, the same view that then receives the binding under
            // R.id.dataBinding.
            _binding.cardView.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/item_on_boarding_0".equals(tag)) {
            // Six slots, with an included native-ad shimmer binding at slot 2 that is linked back
            // to this parent.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, FullScreenGuideBinding.sIncludes, FullScreenGuideBinding.sViewsWithIds);
            FullScreenGuideBinding _binding = new FullScreenGuideBinding(component, view, 
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageView) bindings[3],
                (app.binding.ShimmerNativeBinding) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            // The container is slot 1. The root RelativeLayout at slot 0 has no field, so it is
            // cleared through a cast.
            _binding.container.setTag(null);
            ((android.widget.RelativeLayout) bindings[0]).setTag(null);
            if (_binding.adsShimmer != null) {
              _binding.adsShimmer.mContainingBinding = _binding;
            }
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/shimmer_ads_small_0".equals(tag)) {
            // Seven slots are requested, but this layout's binding, like the other shimmer-only
            // ones, is built from the root at slot 0 alone.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ShimmerAdsCompactBinding.sViewsWithIds);
            ShimmerAdsCompactBinding _binding = new ShimmerAdsCompactBinding(component, view, 
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
            _binding.dirtyFlags = 0xffffffffffffffffL;

            _binding.shimmer.setTag(null);
            view.setTag(R.id.dataBinding, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds. Every registered id either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for layouts with several root views. It rejects an untagged first view for a
   * registered layout, but it builds no binding on any path, so it returns null for all inputs.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root to inspect, so it returns null at once. A null array would throw
    // NullPointerException on the length access.
    if(views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown lookup as the single-view overload.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for registered ones whose first view carries a tag. No
    // branch of this method builds a binding.
    return null;
  }
}
