/*
 * Variant of LoadingDialog that sets its own content view and cancelability before delegating.
 */
package app.dialog.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.databinding.LoadingDialogBinding;

public class CancelableLoadingDialog extends LoadingDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoadingDialogBinding binding = LoadingDialogBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        cancelable = this.getArguments().getBoolean("cancelable", true);
        setCancelable(cancelable);
        getDialog().setContentView(rootView);

        // super runs LoadingDialog.onCreateView, which inflates the layout again, reapplies
        // cancelable and marks the fragment retained.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
