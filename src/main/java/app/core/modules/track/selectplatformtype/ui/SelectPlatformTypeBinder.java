/*
 * Fills the platform-type picker sheet. onFirstBind sets the title, the cancel text and the close
 * action once. onBind builds a recycler list of integer row models from the GBisPlatform keys plus
 * a closing type-0 row. The inner PlatformBinder labels each row and, on tap, sets a
 * NavigationCommand carrying that type on the view model's navigationEvent.
 */
package app.core.modules.track.selectplatformtype.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.core.ui.track.detail.TrackDependencies;
import app.resource.keys.GBisPlatform;
import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import app.resource.keys.ResGWordForOrder;
import app.resources.LayoutIds;
import app.ui.databinding.SelectCategoryLayoutBinding;
import app.ui.databinding.CategoryChildItemBinding;

import belmevo.app.ui.track.selectplatformtype.viewmodel.SelectPlatformTypeViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * Lists the shopping platforms of the resource file GlobalBisPlatform, then "other" (type 0). A
 * tap posts 20001 with the type; cancel posts 1.
 */
public class SelectPlatformTypeBinder extends BaseBinder<SelectPlatformTypeViewModel, SelectCategoryLayoutBinding> {
    /**
     * Kept by the outer class so the inner PlatformBinder's click listeners post to the same
     * navigationEvent.
     */
    private final SelectPlatformTypeViewModel viewModel;

    public SelectPlatformTypeBinder(SelectPlatformTypeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onFirstBind(SelectCategoryLayoutBinding layoutBinding) {
        layoutBinding.setTitle(ResGWordForOrder.platformType.getGlobalValue());
        layoutBinding.setCancelText(GDialog.buttonCancel.getGlobalValue());
        layoutBinding.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.set(new NavigationCommand(1));
            }
        });
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, SelectPlatformTypeViewModel model, SelectCategoryLayoutBinding layoutBinding) {
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter();
        adapter.registerBinder(LayoutIds.item_track_select_category_child, new PlatformBinder());
        List<ItemModel> items = new ArrayList<>();
        // Each key is parsed as an int, so a key that is not a decimal number throws
        // NumberFormatException here and setItems is never reached; rows keep the order getKeys()
        // returns.
        for (String key : TrackDependencies.getInstance().getResourceManager().getResourceFile(GBisPlatform.class).getKeys()) {
            items.add(new ItemModel(LayoutIds.item_track_select_category_child, Integer.parseInt(key)));
        }
        // Added after the loop, so type 0 is always last; if the file also held a key "0", two
        // rows would show the "other" label.
        items.add(new ItemModel(LayoutIds.item_track_select_category_child, 0));
        // A new adapter and layout manager are made on every onBind, replacing any list from an
        // earlier bind.
        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(layoutBinding.getRoot().getContext()));
        layoutBinding.recyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }

    /**
     * One platform row: its name, or the "other" label for type 0.
     */
    private class PlatformBinder extends BaseBinder<Integer, CategoryChildItemBinding> {
        @Override
        protected void onBind(FieldBinder fieldBinder, final Integer type, CategoryChildItemBinding binding) {
            // String.valueOf turns the type back into its lookup key, e.g. key "5" parses to 5 and
            // is looked up as "5"; only 0 skips the lookup.
            binding.setLabel(type == 0 ? ResGWord.otherOther.getGlobalValue() : GBisPlatform.name.getValue(String.valueOf(type)));
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type is final and captured per row, so each listener posts its own row's
                    // type as the payload.
                    viewModel.navigationEvent.set(new NavigationCommand(20001, type));
                }
            });
        }
    }
}
