/*
 * Adapts app.base.BaseFragment: getLayoutRes supplies the layout id, binding and prefs expose the
 * parent's getters, and setupToggle is overridden to call bindListeners, an empty default for
 * subclasses.
 */
package base;

import androidx.databinding.ViewDataBinding;

/** The tab page base under the hook names of the screen-light page. */
public abstract class BaseFragment<B extends ViewDataBinding> extends app.base.BaseFragment<B> {

    public abstract int getLayoutRes();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    public B binding() {
        return getBinding();
    }

    public android.content.SharedPreferences prefs() {
        return getPrefs();
    }

    @Override
    protected void setupToggle() {
        bindListeners();
    }

    protected void bindListeners() {
    }
}
