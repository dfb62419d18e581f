/*
 * Binds one child category row, whose data is the category key string, to its icon and localized
 * label. A click records the pick and asks the host to close with that key as an integer result.
 */
package app.selectcategory.item;

import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.databinding.ColorRes;
import app.track.display.TrackDisplayHelper;
import app.ui.databinding.CategoryChildItemBinding;
import app.core.ui.track.detail.TrackDependencies;
import app.resource.keys.ResBuyerProductCategory;

import belmevo.app.ui.track.selectcategory.viewmodel.SelectCategoryViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class CategoryChildBinder extends BaseBinder<String, CategoryChildItemBinding> {
    private SelectCategoryViewModel viewModel;

    public CategoryChildBinder(SelectCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final String name, final CategoryChildItemBinding layoutBinding) {
        // Only light mode gets the gray background; in dark mode the layout's own background
        // stays.
        if (!ResourceUtils.isDarkMode(layoutBinding.getRoot().getContext()))
            layoutBinding.getRoot().setBackgroundResource(ColorRes.gray_100);
        layoutBinding.setIcon(TrackDisplayHelper.loadCategoryIcon(name));
        layoutBinding.setLabel(ResBuyerProductCategory.name.getValue(name));
        layoutBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackDependencies.getInstance().getCategoryRepository().selectCategory(name);
                // Code 20001 is the one SelectCategoryEventHandler turns into a RESULT_OK finish.
                // parseInt throws NumberFormatException for a non-numeric key, after the
                // repository has already recorded it.
                viewModel.navigationEvent.sendNavigationWithObject(20001, Integer.parseInt(name));
            }
        });
    }
}
