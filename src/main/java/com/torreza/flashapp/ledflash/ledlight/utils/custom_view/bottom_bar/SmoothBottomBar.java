/*
 * Builds its four tab TextViews in code and keeps the highlight in the views themselves,
 * repainting every child on each change. The listener can veto a switch by returning false.
 */
package com.torreza.flashapp.ledflash.ledlight.utils.custom_view.bottom_bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import navigation.OnTabSelectListener;

/**
 * Bottom bar of four tabs (flash alerts, flashlight, screen light, SOS). Tapping tab i tells the
 * listener i and, when the listener handles it, marks tab i as the active one. Each label sits
 * on its own solid chip (active: black on white, others: white on dark grey), so the labels read
 * on whatever colour the main screen gives the bar.
 */
public class SmoothBottomBar extends LinearLayout {

    private static final String[] TABS = {"Alerts", "Flash", "Screen", "SOS"};

    private OnTabSelectListener listener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Eight density-independent pixels, truncated to whole pixels: at density 2.0 the margin
        // is 16 px, and at 1.5 it is 12 px, on every side of each tab.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                // With no listener the tab always switches; otherwise only a true return repaints,
                // so false leaves the previous tab highlighted.
                if (listener == null || listener.onTabSelected(index)) {
                    setActiveTab(index);
                }
            });
            // Zero width with weight 1 splits the bar into four equal widths, whatever the label
            // lengths.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(margin, margin, margin, margin);
            addView(tab, params);
        }
        // Tab 0 starts highlighted without the listener being told.
        setActiveTab(0);
    }

    public void setOnItemSelectedListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void setActiveTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView, so the bar must hold only the tabs it built.
            TextView tab = (TextView) getChildAt(i);
            tab.setActivated(i == index);
            tab.setTextColor(i == index ? Color.BLACK : Color.WHITE);
            tab.setBackgroundColor(i == index ? Color.WHITE : Color.DKGRAY);
        }
    }
}
