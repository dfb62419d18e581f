/*
 * Builds the non-cancelable category picker dialog for an MVVMDialogFragment. createViewModel
 * supplies a fresh SelectCategoryViewModel, and createDialog inflates the layout, binds it to that
 * view model and attaches an event handler to the view model's navigation event, so a category
 * pick finishes the host activity. The view model is the state shared between the binder, the row
 * binders and the handler.
 */
package app.selectcategory.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.databinding.SelectCategoryLayoutBinding;
import app.selectcategory.ui.SelectCategoryBinder;
import app.selectcategory.ui.SelectCategoryEventHandler;

import belmevo.app.ui.track.selectcategory.viewmodel.SelectCategoryViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMDialogFragment;

/**
 * 选择分类窗口
 */
public class SelectCategoryDialog extends MVVMDialogFragment<SelectCategoryViewModel> {

    @Override
    protected Dialog createDialog(SelectCategoryViewModel viewModel) {
        setStyle(STYLE_NO_TITLE, 0);
        // Back presses and outside touches will not dismiss it, so the user has to choose a
        // category.
        setCancelable(false);

        // Inflated from the context: getLayoutInflater() here would ask DialogFragment for the
        // dialog that this method is still building.
        SelectCategoryLayoutBinding layoutBinding = SelectCategoryLayoutBinding.inflate(LayoutInflater.from(getContext()));
        // 设置view bind
        SelectCategoryBinder viewBinder = new SelectCategoryBinder(viewModel);
        viewBinder.bind(viewModel, layoutBinding);

        // 设置navigation处理
        new SelectCategoryEventHandler((AppCompatActivity) getActivity(), viewModel.navigationEvent);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(layoutBinding.getRoot());
        return builder.create();
    }

    @Override
    protected SelectCategoryViewModel createViewModel() {
        return new SelectCategoryViewModel();
    }
}
