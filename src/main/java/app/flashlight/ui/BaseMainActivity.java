/*
 * viewBinding() returns the base class's binding field unchanged, so callers get whatever the base
 * has set at the moment of the call.
 */
package app.flashlight.ui;

import androidx.databinding.ViewDataBinding;

/** Base of the main screen: the app's screen base, whose binding the tab pages reach through viewBinding(). */
public abstract class BaseMainActivity<B extends ViewDataBinding> extends basescreen.BaseActivity<B> {
    public B viewBinding() {
        return binding;
    }
}
