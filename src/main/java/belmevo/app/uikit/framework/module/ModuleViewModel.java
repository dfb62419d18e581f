package belmevo.app.uikit.framework.module;

import androidx.databinding.ObservableField;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * View model of one module of a module page. Its provider turns data into list items, and the
 * page's list is rebuilt whenever data changes.
 */
public class ModuleViewModel<T> extends MVVMViewModel {
    public final ObservableField<T> data = new ObservableField<>();

    /**
     * Asks the module for more or newer data. Does nothing by default.
     */
    public void refresh() {

    }
}
