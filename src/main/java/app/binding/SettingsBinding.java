/*
 * Holds typed references for a settings screen: a back image and four rows for language, share,
 * rate and privacy policy. The constructor stores each argument in its field as given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout languageRow;

  @NonNull
  public final LinearLayout shareRow;

  @NonNull
  public final LinearLayout rateUsRow;

  @NonNull
  public final LinearLayout privacyPolicyRow;

  public SettingsBinding(Object _bindingComponent, View _root, ImageView ivBack,
      LinearLayout languageRow, LinearLayout shareRow, LinearLayout rateUsRow,
      LinearLayout privacyPolicyRow) {
    // Passes 0 because this layout has no included binding.
    super(_root, 0, _bindingComponent);
    this.ivBack = ivBack;
    this.languageRow = languageRow;
    this.shareRow = shareRow;
    this.rateUsRow = rateUsRow;
    this.privacyPolicyRow = privacyPolicyRow;
  }
}
