package base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import prefs.PrefsUtils;

/**
 * Base of the onboarding, permission, guide and settings screens: the layout of getLayoutId()
 * bound through the app's mapper, the hooks the screens override, the screens' preferences and
 * the saved language.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    protected VB binding;

    public abstract int getLayoutId();

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(PrefsUtils.withLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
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
        return PrefsUtils.prefs(this);
    }

    public void startScreen(Class<?> screen, Bundle bundle) {
        Intent intent = new Intent(this, screen);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
