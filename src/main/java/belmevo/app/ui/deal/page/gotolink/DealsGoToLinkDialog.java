/*
 * Builds the dialog for a deal's go-to-link page: it creates a fresh view model, inflates the link
 * layout and binds it through the binder. It also hooks the view model's navigation and
 * clipboard-message events to the hosting activity before the AlertDialog is created around the
 * bound view.
 */
package belmevo.app.ui.deal.page.gotolink;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.databinding2.StyleIds;
import app.deal.databinding.DealGoToLinkBinding;
import app.ui.deal.page.navigation.DealNavigator;
import belmevo.app.ui.deal.page.gotolink.binder.DealsGoToLinkBinder;
import belmevo.app.ui.deal.page.gotolink.viewmodel.DealsGoToLinkViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMDialogFragment;
import belmevo.app.uikit.utils.ClipboardCopyObserver;

public class DealsGoToLinkDialog extends MVVMDialogFragment<DealsGoToLinkViewModel>{

    @Override
    protected Dialog createDialog(DealsGoToLinkViewModel viewModel) {
            setStyle(DialogFragment.STYLE_NO_TITLE, StyleIds.Theme_MaterialComponents_Dialog_Alert_Bridge);
            DealGoToLinkBinding binding = DealGoToLinkBinding.inflate(getActivity().getLayoutInflater());
            new DealsGoToLinkBinder().bind(viewModel, binding);
            // Both this navigator and the clipboard observer below cast the host to
            // AppCompatActivity, so the dialog must be shown from one, or a ClassCastException
            // follows.
            new DealNavigator((AppCompatActivity) getActivity(), viewModel.navigationEvent);
            // The builder takes the inflated root's context, so the dialog is built with the same
            // context the bound layout was inflated with.
            AlertDialog.Builder builder = new AlertDialog.Builder(binding.getRoot().getContext());
            builder.setView(binding.getRoot());
            // 处理剪切板的Events
            new ClipboardCopyObserver((AppCompatActivity) getActivity(), viewModel.messageEvent);
            return builder.create();
    }

    @Override
    protected DealsGoToLinkViewModel createViewModel() {
        return new DealsGoToLinkViewModel();
    }
}
