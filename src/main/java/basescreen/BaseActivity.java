/*
 * Sets every screen's language, layout binding and hook order, and gives subclasses shared
 * preferences and screen starting.
 */
package basescreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import prefs.PrefsUtils;

/**
 * Base of the app's screens: the layout of getLayoutId() bound through the app's mapper, then the
 * initData and initListeners hooks; the screens' preferences, the saved language, and opening a
 * screen with a bundle.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    protected VB binding;

    public abstract int getLayoutId();

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the language wrap here applies to every
        // resource the activity loads.
        super.attachBaseContext(PrefsUtils.withLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is null until this line, so initData and initListeners, which run after it, are
        // the first places subclasses can use it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initData();
        initListeners();
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    public SharedPreferences getPrefs() {
        return PrefsUtils.prefs(this);
    }

    public void openActivity(Class<?> screen, Bundle bundle) {
        Intent intent = new Intent(this, screen);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
