/*
 * Inflates the app's data-binding layouts under the app theme. It checks that each binding
 * attaches to its root, that included layouts bind back to their container, and that fields whose
 * names differ from their ids still hold the views those ids name. The tests share one inflater
 * and the generic inflate helper, and assertIds compares views with ids in pairs.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashapp.ledflash.ledlight.DataBinderMapperImpl;
import com.torreza.flashapp.ledflash.ledlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts inflate into their bindings, with every field on the view its id names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {

  /**
   * The application context is wrapped in AppTheme so that theme attributes used by the layouts
   * resolve during inflation.
   */
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

  /**
   * No parent and no attach, so the binding's root stands alone. The cast to T is unchecked, so a
   * wrong binding type fails only where the caller assigns the result.
   */
  private <T extends ViewDataBinding> T inflate(int layoutId) {
    return DataBindingUtil.inflate(inflater, layoutId, null, false);
  }

  /**
   * Pairs views[i] with ids[i]. The loop follows ids, so views must be at least as long, and the
   * index in the message names the pair that differs.
   */
  private static void assertIds(View[] views, int... ids) {
    for (int i = 0; i < ids.length; i++) {
      assertEquals("view " + i, ids[i], views[i].getId());
    }
  }

  @Test
  public void everyMappedLayoutInflatesIntoItsBinding() {
    for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
      // keyAt(i) gives the i-th mapped layout id, so the loop covers every layout the mapper
      // knows.
      int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
      ViewDataBinding binding = inflate(layoutId);
      String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
      assertNotNull(name, binding);
      // The root is tagged with its binding under R.id.dataBinding; the layout's entry name serves
      // as the failure message.
      assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
      // Evaluates every binding expression once, so a layout whose expressions fail is caught
      // here.
      binding.executePendingBindings();
    }
  }

  @Test
  public void includedLayoutsAreBoundAndLinkedToTheirContainer() {
    AbstractMainBinding main = inflate(R.layout.activity_main);
    // An included layout's binding points back to the binding that includes it.
    assertSame(main, main.bottomBarBinding.mContainingBinding);
    assertEquals(R.id.bottom_bar, main.bottomBarBinding.bottomBar.getId());
    GuideListBinding guide = inflate(R.layout.activity_guide);
    // The shimmer from the included ads layout is the first child of frNativeAds.
    assertSame(guide.frNativeAds.getChildAt(0), guide.adsShimmer.shimmer);
    assertSame(guide, guide.adsShimmer.mContainingBinding);
  }

  @Test
  public void crossedFieldsEndOnTheViewsTheirIdsName() {
    GuideListBinding guide = inflate(R.layout.activity_guide);
    assertIds(new View[] {guide.ivBack, guide.ivArrow1, guide.ivArrow2, guide.ivArrow3, guide.ivArrow4},
        R.id.iv_back, R.id.iv_arrow_1, R.id.iv_arrow_2, R.id.iv_arrow_3, R.id.iv_arrow_4);

    SettingsBinding settings = inflate(R.layout.activity_setting);
    assertIds(new View[] {settings.languageRow, settings.shareRow, settings.rateUsRow, settings.privacyPolicyRow},
        R.id.view_language, R.id.view_share, R.id.view_rate_us, R.id.view_privacy_policy);

    ColorPickerBinding picker = inflate(R.layout.dialog_pick_color);
    assertIds(new View[] {picker.tvValueHexColor, picker.tvValueRColor, picker.tvValueGColor, picker.tvValueBColor, picker.tvDone},
        R.id.tv_value_hex_color, R.id.tv_value_R_color, R.id.tv_value_G_color, R.id.tv_value_B_color, R.id.tv_done);

    SettingsBaseBinding switches = inflate(R.layout.fragment_setting_flash);
    assertIds(new View[] {switches.swStatus, switches.swCall, switches.swSms, switches.swNotify, switches.swKeepFlash,
            switches.swBattery, switches.swNormal, switches.swVibrate, switches.swSilent},
        R.id.sw_status, R.id.sw_call, R.id.sw_sms, R.id.sw_notify, R.id.sw_keep_flash,
        R.id.sw_battery, R.id.sw_normal, R.id.sw_vibrate, R.id.sw_silent);

    AbstractAdsShimmerFullScreenBinding page = inflate(R.layout.item_on_boarding);
    assertIds(new View[] {page.title, page.subtitle}, R.id.tv_title, R.id.tv_sub_text);

    RateDialogBinding rate = inflate(R.layout.dialog_rate_app);
    assertIds(new View[] {rate.imgStart1, rate.imgStart2, rate.imgStart3, rate.imgStart4, rate.imgStart5, rate.tvLater},
        R.id.img_start_1, R.id.img_start_2, R.id.img_start_3, R.id.img_start_4, R.id.img_start_5, R.id.tv_later);

    BrightnessBinding light = inflate(R.layout.fragment_screen_light);
    assertIds(new View[] {light.tvStart, light.viewBrightness, light.viewColor},
        R.id.tv_start, R.id.view_brightness, R.id.view_color);
  }
}
