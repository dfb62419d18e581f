/*
 * Builds the non-cancelable platform-type picker dialog the same way the category picker is built.
 * A fresh SelectPlatformTypeViewModel is bound through SelectPlatformTypeBinder to the layout, and
 * SelectPlatformTypeEventHandler listens to its navigation event. The layout binding is
 * SelectCategoryLayoutBinding, the same class the category dialog inflates.
 */
package app.selectplatformtype.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.databinding.SelectCategoryLayoutBinding;
import app.core.modules.track.selectplatformtype.ui.SelectPlatformTypeBinder;
import app.core.modules.track.selectplatformtype.ui.SelectPlatformTypeEventHandler;

import belmevo.app.ui.track.selectplatformtype.viewmodel.SelectPlatformTypeViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMDialogFragment;

/**
 * 选择平台类型窗口
 */
public class SelectPlatformTypeDialog extends MVVMDialogFragment<SelectPlatformTypeViewModel> {

    @Override
    protected Dialog createDialog(SelectPlatformTypeViewModel viewModel) {
        setStyle(STYLE_NO_TITLE, 0);
        // Back presses and outside touches will not close the dialog.
        setCancelable(false);

        // Inflated from the context: getLayoutInflater() here would ask DialogFragment for the
        // dialog that this method is still building.
        SelectCategoryLayoutBinding layoutBinding = SelectCategoryLayoutBinding.inflate(LayoutInflater.from(getContext()));
        // 设置view bind
        SelectPlatformTypeBinder viewBinder = new SelectPlatformTypeBinder(viewModel);
        viewBinder.bind(viewModel, layoutBinding);

        // 设置navigation处理
        new SelectPlatformTypeEventHandler((AppCompatActivity) getActivity(), viewModel.navigationEvent);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(layoutBinding.getRoot());
        return builder.create();
    }

    @Override
    protected SelectPlatformTypeViewModel createViewModel() {
        return new SelectPlatformTypeViewModel();
    }
}
