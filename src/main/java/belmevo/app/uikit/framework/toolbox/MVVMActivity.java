/*
 * Activity base that owns one MVVMViewModel per instance, built in onCreate by createViewModel and
 * shown through the view returned by createView. The view model gets the activity lifecycle and an
 * observer adapter, its marked fields are restored from and saved to the instance state, and
 * activity results are forwarded to it. Subclasses cannot set content themselves: every
 * setContentView overload throws.
 */
package belmevo.app.uikit.framework.toolbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import belmevo.app.fundamental.lifecycle.FullLifecycleObserverAdapter;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.WordNotFoundHandler;

public abstract class MVVMActivity<VM extends MVVMViewModel> extends YQActivity {

    /**
     * The InstanceUtils bundle is nested under this key, so saved state holds this key, then
     * "MVVM_BUNDLE", then the field names.
     */
    private static final String BUNDLE_KEY = "MVVM_BUNDLE_" + MVVMActivity.class.getName();
    private VM viewModel;

    protected abstract VM createViewModel();

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void setContentView(int layoutResID) {
        throw new AssertionError("将View在onCreate方法中inflate出来并返回给父类MVVMActivity设置,子类不该调用该方法");
    }

    @Override
    public void setContentView(View view) {
        throw new AssertionError("将View在onCreate方法中inflate出来并返回给父类MVVMActivity设置,子类不该调用该方法");
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        throw new AssertionError("将View在onCreate方法中inflate出来并返回给父类MVVMActivity设置,子类不该调用该方法");
    }

    protected abstract View createView(VM vm);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        viewModel.setLifecycle(getLifecycle());

        getLifecycle().addObserver(new FullLifecycleObserverAdapter(viewModel));

        // State is restored before the argument check so that a restored argumentsAccepted of true
        // skips checkArguments after recreation.
        if (savedInstanceState != null) {
            Bundle oldBundle = savedInstanceState.getBundle(BUNDLE_KEY);
            if (oldBundle != null) {
                InstanceUtils.restoreState(oldBundle, viewModel);
            }
        }
        new WordNotFoundHandler(viewModel.toastEvent);
        if (!viewModel.argumentsAccepted) {
            // Extras are copied into a fresh Bundle so checkArguments receives an empty bundle
            // rather than null when the intent has none.
            Bundle arguments = new Bundle();
            if (getIntent().getExtras() != null) {
                arguments.putAll(getIntent().getExtras());
            }
            // A rejected check finishes the activity and returns before any view is created.
            if (!viewModel.checkArguments(arguments, getIntent())) {
                finish();
                return;
            } else {
                viewModel.argumentsAccepted = true;
            }
        }
        View view = createView(viewModel);
        // A null view from createView leaves the content unset.
        if (view != null) {
            super.setContentView(view);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        InstanceUtils.saveState(bundle, viewModel);
        outState.putBundle(BUNDLE_KEY, bundle);
        super.onSaveInstanceState(outState);
    }
}
