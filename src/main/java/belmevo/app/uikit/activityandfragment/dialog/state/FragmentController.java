/*
 * StateController that shows its state by opening a fragment. When any watched field becomes
 * active, it starts fragmentClass with args through the navigation host, tagged and keyed by
 * requestCode. Its sendResult is disabled.
 */
package belmevo.app.uikit.activityandfragment.dialog.state;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * StateController的子类，
 */
public class FragmentController extends StateController {
    private final Class<? extends Fragment> fragmentClass;
    private final Bundle args;
    private final String tag;

    public FragmentController(MVVMActivity activity, Class<? extends Fragment> fragmentClass, int requestCode, Bundle args, ObservableField... fields) {
        super(activity, requestCode,false, fields);
        this.fragmentClass = fragmentClass;
        this.args = args;
        // E.g. FooFragment with requestCode 3 gives FooFragment3, so two requests for the same
        // class get different tags.
        this.tag = fragmentClass.getSimpleName() + requestCode;
    }

    @Override
    protected void show() {
        navigator.startFragmentWithTag(fragmentClass, args, tag, requestCode);
    }

    @Override
    protected void hide() {
        navigator.showToast(tag);

    }
}
