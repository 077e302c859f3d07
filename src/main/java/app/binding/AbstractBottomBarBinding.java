/*
 * Holds the views of a bottom bar layout: a custom bottom bar, a close icon, the surrounding
 * layout and two cards, each set once in the constructor. BottomBarBinding extends it, and
 * AbstractMainBinding keeps one as its nested bottomBarBinding field, so the main screen reaches
 * these views through that field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashapp.ledflash.ledlight.utils.custom_view.bottom_bar.SmoothBottomBar;

public abstract class AbstractBottomBarBinding extends ViewDataBinding {

  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardFlash;

  public AbstractBottomBarBinding(Object _bindingComponent, View _root, SmoothBottomBar bottomBar,
      ImageView closeIcon, RelativeLayout bottomBarLayout, CardView cardBottom,
      CardView cardFlash) {
    super(_root, 0, _bindingComponent);
    this.bottomBar = bottomBar;
    this.closeIcon = closeIcon;
    this.bottomBarLayout = bottomBarLayout;
    this.cardBottom = cardBottom;
    this.cardFlash = cardFlash;
  }
}
