package app.flashlight.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import prefs.PrefsUtils;

/**
 * Base of the main screen: the layout of getLayoutId() bound through the app's mapper, the hooks
 * it overrides, the screens' preferences and the saved language.
 */
public abstract class BaseMainActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;

    public abstract int getLayoutId();

    public B getBinding() {
        return binding;
    }

    public B viewBinding() {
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
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
