/*
 * Fragment base with the same view model setup as MVVMActivity: onCreate builds the view model,
 * binds it to the fragment lifecycle, restores marked fields, checks arguments against the
 * fragment arguments and the host intent, and builds the view that onCreateView then returns.
 * Activity results and instance state are routed to the view model.
 */
package belmevo.app.uikit.framework.toolbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.lifecycle.FullLifecycleObserverAdapter;
import belmevo.app.uikit.utils.WordNotFoundHandler;

public abstract class MVVMFragment<VM extends MVVMViewModel> extends Fragment {
    private VM viewModel;
    private View view;
    protected abstract VM createViewModel();

    public VM getViewModel() {
        return viewModel;
    }

    protected abstract View createView(VM vm);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same value as MVVMActivity's key; the nested bundle lives in the fragment's own outState.
     */
    private static final String TAG = "MVVM_BUNDLE_" + MVVMActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        viewModel.setLifecycle(getLifecycle());
        getLifecycle().addObserver(new FullLifecycleObserverAdapter(viewModel));

        if (savedInstanceState != null) {
            Bundle oldBundle = savedInstanceState.getBundle(TAG);
            if (oldBundle != null) {
                InstanceUtils.restoreState(oldBundle, viewModel);
            }
        }

        new WordNotFoundHandler(viewModel.toastEvent);

        if (!viewModel.argumentsAccepted) {
            // On rejection the host activity is finished and view stays null, so onCreateView
            // returns null.
            if (!viewModel.checkArguments(getArguments(), getActivity().getIntent())) {
                getActivity().finish();
                return;
            } else {
                viewModel.argumentsAccepted = true;
            }
        }
        // The view is built before any container exists; onCreateView's inflater and container are
        // not used.
        view = createView(viewModel);
    }

    // The view built in onCreate is handed out once.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = view;
        // Clearing the field means a later call, such as after the view is destroyed and rebuilt,
        // returns null and the fragment gets no view.
        view = null;
        return v;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        InstanceUtils.saveState(bundle, viewModel);
        outState.putBundle(TAG, bundle);
        super.onSaveInstanceState(outState);
    }
}
