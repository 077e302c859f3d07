/*
 * Shows a centered row of dot images that marks the current page. resetDots rebuilds the children,
 * and selectDot switches their drawables between the active and inactive resources.
 * PageScrollListener, once layoutManager and pageSize are set, works out a page from the last
 * visible RecyclerView item and selects that dot. Both drawables come from the DotsIndicator
 * attributes (index 1 active, index 0 inactive) and fall back to built-in dots.
 */
package com.torreza.flashapp.ledflash.ledlight.utils.custom_view.view_dot;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torreza.flashapp.ledflash.ledlight.R;

import dotsindicator.PageChangeListener;

import styleable.StyleableAttrs;

public class ViewDotsIndicator extends LinearLayout {

    @Nullable
    public LinearLayoutManager layoutManager;
    public int pageSize, currentPage;
    public final int dotInactiveRes, dotActiveRes;
    /**
     * -1 means no dot is selected yet, so that selectDot does not skip its first call.
     */
    public int selectedPosition = -1;

    public ViewDotsIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (attrs == null) {
            dotActiveRes = R.drawable.dot_accent;
            dotInactiveRes = R.drawable.dot_grey;
        } else {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.DotsIndicator, 0, 0);
            dotActiveRes = ta.getResourceId(1, R.drawable.dot_accent);
            dotInactiveRes = ta.getResourceId(0, R.drawable.dot_grey);
            ta.recycle();
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // No children exist yet, so this only records 0 as the selected index.
        selectDot(0);
    }

    private void setDots(int count) {
        // A count of zero or less keeps the existing dots.
        if (count <= 0) return;

        removeAllViews();
        int defaultMargin = (int) getContext().getResources().getDimension(R.dimen.dot_photo_list_margin);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, defaultMargin, 0, defaultMargin);

        for (int i = 0; i < count; i++) {

            ImageView dot = new ImageView(getContext());
            // Every dot starts with the active drawable; the selectDot call in resetDots then sets
            // each dot to the right one.
            dot.setImageResource(dotActiveRes);
            dot.setLayoutParams(params);

            addView(dot);
        }
    }

    public void setListener(PageChangeListener listener) {}

    public final class PageScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public final void onScrolled(RecyclerView recyclerView, final int dx, int dy) {
            if (layoutManager == null) return;
            final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            final int visibleItemCount = layoutManager.findLastVisibleItemPosition();
            // Example: pageSize 3 and last visible position 9 give page 9 / 4 = 2.
            final int currentPage = visibleItemCount / (pageSize + 1);

            ViewDotsIndicator.this.currentPage = currentPage;
            selectDot(currentPage);

            layoutManager.findViewByPosition(firstVisibleItemPosition);
        }
    }

    public final void resetDots(int count, int selectedPosition) {
        setDots(count);
        // Clears the cached index so the dots are repainted even when the same index is passed
        // again.
        this.selectedPosition = -1;
        selectDot(selectedPosition);
    }

    public final void selectDot(int idx) {
        if (selectedPosition == idx) return;
        selectedPosition = idx;

        // An index outside the children leaves every dot inactive; the cast depends on all
        // children being the ImageViews that setDots adds.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == idx ? dotActiveRes : dotInactiveRes);
        }
    }
}
