/*
 * Binds one parent category row to its title and selected state. A click stores the row's
 * CategoryItem into the view model's category field, which is where the parent choice is kept.
 */
package app.selectcategory.item;

import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.ui.databinding.CategoryParentItemBinding;
import app.resource.keys.ResBuyerProductCategory;
import app.resource.keys.ResGWord;

import belmevo.app.ui.track.selectcategory.viewmodel.SelectCategoryViewModel;

public class CategoryParentBinder extends BaseBinder<CategoryItem, CategoryParentItemBinding> {

    private SelectCategoryViewModel viewModel;

    public CategoryParentBinder(SelectCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final CategoryItem item, CategoryParentItemBinding layoutBinding) {
        // A name of "#" shows the shared "other" word instead of a category lookup; any other name
        // is looked up as a category key.
        String title = item.getName().equals("#") ? ResGWord.otherCommon.getGlobalValue() : ResBuyerProductCategory.name.getValue(item.getName());
        layoutBinding.setTitle(title);
        layoutBinding.setSelected(item.isSelected());
        layoutBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.category.set(item);
            }
        });
    }
}
