package belmevo.app.uikit.framework.module;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.DiffingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.core.ui.databinding.RecyclerBinding;

/**
 * Shows the items of several modules in one list, in the order of the module list. The providers
 * are looked up by view model class; a change to any module's data rebuilds the whole list.
 */
public class ModuleListBinder<B extends RecyclerBinding> extends BaseBinder<List<ModuleViewModel>, B> {
    private final Map<Class<? extends ModuleViewModel>, ModuleProvider> providers;
    /**
     * When true, the empty view shows while no module has items.
     */
    private final boolean showWhenEmpty;

    public ModuleListBinder(Map<Class<? extends ModuleViewModel>, ModuleProvider> providers, boolean showWhenEmpty) {
        this.providers = providers;
        this.showWhenEmpty = showWhenEmpty;
    }

    @Override
    protected void onBind(FieldBinder binder, final List<ModuleViewModel> modules, final B binding) {
        final DiffingRecyclerAdapter adapter = new DiffingRecyclerAdapter();
        List<ObservableField> fields = new ArrayList<>();
        for (ModuleViewModel module : modules) {
            ModuleProvider provider = providers.get(module.getClass());
            // A module without a provider shows nothing.
            if (provider == null) {
                continue;
            }
            Map<Integer, BaseBinder> viewBinders = provider.getViewBinders();
            for (Map.Entry<Integer, BaseBinder> entry : viewBinders.entrySet()) {
                adapter.registerBinder(entry.getKey(), entry.getValue());
            }
            fields.add(module.data);
        }
        binding.recyclerView.setAdapter(adapter);

        binder.bindList(fields, new FieldBinder.ListMapper() {
            @Override
            public FieldBinder[] map(List<Object> values) {
                List<ItemModel> items = new ArrayList<>();
                for (ModuleViewModel module : modules) {
                    ModuleProvider provider = providers.get(module.getClass());
                    if (provider != null) {
                        //noinspection unchecked
                        items.addAll(provider.getItems(module));
                    }
                }
                adapter.setItems(items);
                binding.setShowEmpty(showWhenEmpty && items.isEmpty());
                return new FieldBinder[0];
            }
        });
    }
}
