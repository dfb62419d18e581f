package belmevo.app.uikit.framework.module;

import java.util.List;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.recycler.ItemModel;

/**
 * Supplies a module's list items and the binders for their layouts.
 */
public interface ModuleProvider<VM extends ModuleViewModel> {
    /**
     * Binders keyed by the layout id (view type) of the items they bind.
     */
    Map<Integer, BaseBinder> getViewBinders();

    List<ItemModel> getItems(VM viewModel);
}
