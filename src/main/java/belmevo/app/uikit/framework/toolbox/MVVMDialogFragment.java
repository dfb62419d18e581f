/*
 * DialogFragment base that creates its view model and dialog in onCreate, restores and saves the
 * view model's marked fields, and hands the dialog to the framework through onCreateDialog. The
 * argument check uses the fragment arguments and the host activity's intent, and a rejection
 * finishes the host activity.
 */
package belmevo.app.uikit.framework.toolbox;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import belmevo.app.fundamental.lifecycle.FullLifecycleObserverAdapter;
import belmevo.app.uikit.utils.WordNotFoundHandler;

public abstract class MVVMDialogFragment<VM extends MVVMViewModel> extends DialogFragment {

    private VM viewModel;
    private Dialog dialog;
    /**
     * Same string as the key used by MVVMActivity and MVVMFragment; each host nests its field
     * bundle under it in its own outState.
     */
    private static final String TAG = "MVVM_BUNDLE_" + MVVMActivity.class.getName();

    protected abstract VM createViewModel();

    protected abstract Dialog createDialog(VM vm);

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
            // getArguments can be null here, unlike in MVVMActivity, which always passes a bundle.
            if (!viewModel.checkArguments(getArguments(), getActivity().getIntent())) {
                // Turning showsDialog off stops the fragment from showing a dialog; on this path
                // none is built and dialog stays null.
                this.setShowsDialog(false);
                getActivity().finish();
                return;
            } else {
                viewModel.argumentsAccepted = true;
            }
        }
        dialog = createDialog(viewModel);
    }

    // The dialog built in onCreate is handed out once.
    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = dialog;
        dialog = null;
        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = new Bundle();
        InstanceUtils.saveState(bundle, viewModel);
        outState.putBundle(TAG, bundle);
    }
}
