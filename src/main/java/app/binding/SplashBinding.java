/*
 * Holds typed references for a splash screen: a frame container, a splash image and a video player
 * view. The constructor only stores the three arguments.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imgSplash;

  @NonNull
  public final PlayerView playerView;

  public SplashBinding(Object _bindingComponent, View _root, FrameLayout container,
      AppCompatImageView imgSplash, PlayerView playerView) {
    // Passes 0 because no included binding belongs to this layout.
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.imgSplash = imgSplash;
    this.playerView = playerView;
  }
}
