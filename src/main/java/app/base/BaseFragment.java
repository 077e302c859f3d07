/*
 * Generic base fragment. onCreateView inflates getLayoutId() through DataBindingUtil and keeps the
 * binding, then onViewCreated runs four empty hooks in a fixed order for subclasses to fill. It
 * also exposes the screens' shared preferences and a helper that shows the rate dialog.
 */
package app.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import base.RateDialogListener;
import dialog.RateDialog;
import prefs.PrefsUtils;

/**
 * Base of the tab pages: the layout of getLayoutId() bound through the app's mapper, the hooks
 * the pages override, the screens' preferences and the rate dialog.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Null until onCreateView has run.
     */
    private B binding;

    public abstract int getLayoutId();

    public B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run only after the binding exists, so each may use getBinding and rely on the
        // hooks before it.
        setupViews();
        initViews();
        setupToggle();
        bindSwitches();
    }

    protected void setupViews() {
    }

    protected void initViews() {
    }

    protected void setupToggle() {
    }

    protected void bindSwitches() {
    }

    /** The screens' preference file, where the rate dialog writes "is_rate". */
    public SharedPreferences getPrefs() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return PrefsUtils.prefs(requireContext());
    }

    public void showRateDialog(Activity activity) {
        new RateDialog(activity, new RateDialogListener(activity, activity)).show();
    }
}
