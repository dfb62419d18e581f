/*
 * Holds the chosen category in an observable field, so any view bound to it updates when it is
 * set.
 */
package belmevo.app.ui.track.selectcategory.viewmodel;

import androidx.databinding.ObservableField;

import app.selectcategory.item.CategoryItem;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class SelectCategoryViewModel extends MVVMViewModel {
    public ObservableField<CategoryItem> category = new ObservableField<>();

}
