package belmevo.app.ui.track.selectcategory.viewmodel;

import androidx.databinding.ObservableField;

import app.alrorix.item.CategoryItem;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class AlroRixViewModel extends MVVMViewModel {
    public ObservableField<CategoryItem> category = new ObservableField<>();

}
