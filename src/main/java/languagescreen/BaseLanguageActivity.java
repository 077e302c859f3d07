package languagescreen;

import androidx.databinding.ViewDataBinding;

/** Base of the language screen: the bound layout, initData then initListeners, the preferences. */
public abstract class BaseLanguageActivity<VB extends ViewDataBinding> extends basescreen.BaseActivity<VB> {
}
