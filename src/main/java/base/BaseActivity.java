/*
 * Splits the parent's initData hook into five ordered steps, each an empty default a screen
 * overrides, and forwards prefs and startScreen to the parent's getPrefs and openActivity.
 */
package base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the onboarding, permission, guide and settings screens: the app's screen base under the
 * hook names these screens override.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends basescreen.BaseActivity<VB> {
    /**
     * Runs from the parent's onCreate after the binding is set, so every step called here can
     * already use the binding.
     */
    @Override
    protected void initData() {
        initViews();
        setupNativeAd();
        setupListeners();
        setupClickListeners();
        setupGuideToggles();
    }

    protected void initViews() {
    }

    protected void setupNativeAd() {
    }

    protected void setupListeners() {
    }

    protected void setupClickListeners() {
    }

    protected void setupGuideToggles() {
    }

    public SharedPreferences prefs() {
        return getPrefs();
    }

    public void startScreen(Class<?> screen, Bundle bundle) {
        openActivity(screen, bundle);
    }
}
