package languagescreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import prefs.PrefsUtils;

/** Base of the language screen: the bound layout, initData then initListeners, the preferences. */
public abstract class BaseLanguageActivity<VB extends ViewDataBinding> extends AppCompatActivity {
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
}
