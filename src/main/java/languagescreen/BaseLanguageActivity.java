package languagescreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashapp.ledflash.ledlight.DataBinderMapperImpl;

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

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        binding = (VB) new DataBinderMapperImpl().getDataBinder(null, root, getLayoutId());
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
