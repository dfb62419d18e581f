package app.alrorix.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.databinding.AlroRixLayoutBinding;
import app.alrorix.ui.SelectCategoryBinder;
import app.alrorix.ui.SelectCategoryEventHandler;

import belmevo.app.ui.track.selectcategory.viewmodel.AlroRixViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMDialogFragment;

/**
 * 选择分类窗口
 */
public class AlroRixDialog extends MVVMDialogFragment<AlroRixViewModel> {

    @Override
    protected Dialog createDialog(AlroRixViewModel viewModel) {
        // No title, and back or outside taps don't dismiss the dialog. Closing goes through the
        // view model's navigation events instead.
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);

        // Inflated from the context: getLayoutInflater() here would ask DialogFragment for the
        // dialog that this method is still building.
        AlroRixLayoutBinding layoutBinding = AlroRixLayoutBinding.inflate(LayoutInflater.from(getContext()));
        // 设置view bind
        SelectCategoryBinder viewBinder = new SelectCategoryBinder(viewModel);
        viewBinder.bind(viewModel, layoutBinding);

        // 设置navigation处理
        new SelectCategoryEventHandler((AppCompatActivity) getActivity(), viewModel.navigationEvent);

        // The inflated layout is the whole content. The builder adds no title or buttons of its
        // own.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(layoutBinding.getRoot());
        return builder.create();
    }

    @Override
    protected AlroRixViewModel createViewModel() {
        return new AlroRixViewModel();
    }
}
