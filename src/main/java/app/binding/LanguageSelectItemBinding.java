/*
 * Binds one language row. The card, avatar, title and radio button pass straight through to
 * LanguageItemBaseBinding, and a static table records four view ids. Pending state lives in one
 * long field guarded by this object's monitor: invalidateAll() sets it to 1 before requesting a
 * rebind, and executeBindings() clears it without binding any values of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torreza.flashapp.ledflash.ledlight.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageSelectItemBinding extends LanguageItemBaseBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 1);
		sViewsWithIds.put(R.id.img_language, 2);
		sViewsWithIds.put(R.id.tv_title_language, 3);
		sViewsWithIds.put(R.id.checkbox_language, 4);
	}

	/**
	 * A non-zero value means a rebind is pending; hasPendingBindings() tests nothing else.
	 */
	public long mDirtyFlags;

	public LanguageSelectItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
	                                 @NonNull MaterialCardView cardView, @NonNull RadioButton radioButton, @NonNull CircleImageView avatarView,
	                                 @NonNull TextView titleView) {
		super(_bindingComponent, _root, cardView, radioButton, avatarView, titleView);
	}

	/**
	 * Reads the flags under the same lock that executeBindings() and invalidateAll() use.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0l) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		// Resetting to 0 is all this step does, so hasPendingBindings() returns false until
		// invalidateAll() runs again.
		synchronized (this) {
			mDirtyFlags = 0l;
		}
	}

	/**
	 * Sets 1 under the lock, then calls requestRebind() after the lock is released.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1l;
		}
		requestRebind();
	}
}
