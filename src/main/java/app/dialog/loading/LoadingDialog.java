/*
 * Shows a progress dialog, themed with MyProgressDialogTheme, whose content is replaced by the
 * loading layout, and reports cancellation to the host activity. onAttach binds the activity as
 * the CancelListener, onCreateDialog builds the ProgressDialog, onCreateView swaps in the layout
 * and applies the cancelable argument, and onCancel notifies the listener.
 */
package app.dialog.loading;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.databinding2.StyleIds;
import app.ui.databinding.LoadingDialogBinding;

/**
 * 加载对话框
 */
@Deprecated
public class LoadingDialog extends DialogFragment{
    protected boolean cancelable;

    protected CancelListener cancelListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement CancelListener; any other activity makes attaching
            // fail with a ClassCastException.
            cancelListener = (CancelListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onReNameListener");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(cancelListener != null)
            cancelListener.onLoadingCancelled();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without the argument this reads false. onCreateView runs afterwards and rereads it with
        // a default of true, so a missing argument ends up cancelable.
        cancelable = this.getArguments().getBoolean("cancelable");
        final ProgressDialog dialog = new ProgressDialog(getContext(), StyleIds.MyProgressDialogTheme);

        try {
            // A BadTokenException while showing is ignored, so the dialog is still returned.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }

        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRetainInstance(true);
        LoadingDialogBinding binding = LoadingDialogBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        cancelable = this.getArguments().getBoolean("cancelable", true);

        setCancelable(cancelable);
        getDialog().setContentView(rootView);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public interface CancelListener{
        void onLoadingCancelled();
    }
}
