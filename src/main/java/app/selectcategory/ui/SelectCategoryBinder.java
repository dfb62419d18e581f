/*
 * Drives the category picker screen. Its bind step creates a list adapter whose parent and child
 * row binders share this view model. It then binds the view model's category field, so each post
 * of a CategoryItem rebuilds the row list through buildItems. A parent tap posts that parent back
 * to the same field, and buildItems flips its state, which expands or collapses it. The diff
 * callback set on the adapter decides which rows change between rebuilds, and the first-bind step
 * fills in the title, cancel text and close action.
 */
package app.selectcategory.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.resources.LayoutIds;
import app.ui.databinding.SelectCategoryLayoutBinding;
import app.core.ui.track.detail.TrackDependencies;
import app.selectcategory.item.CategoryChildBinder;
import app.selectcategory.item.CategoryDiffCallback;
import app.selectcategory.item.CategoryItem;
import app.selectcategory.item.CategoryParentBinder;
import app.resource.PostalCodeIndex;
import app.resource.keys.GDialog;
import app.resource.keys.ResBuyer;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.track.selectcategory.viewmodel.SelectCategoryViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * 管理列表相关的binder
 */
public class SelectCategoryBinder extends BaseBinder<SelectCategoryViewModel, SelectCategoryLayoutBinding> {

    /**
     * onBind ignores its viewMode parameter and reads this field instead, so the row binders and
     * the category binding all use the view model given to the constructor.
     */
    private SelectCategoryViewModel viewModel;

    public SelectCategoryBinder(SelectCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Rebuilds the flat list: one parent row per code, each followed by its children when that
     * parent is expanded. A null selection counts as "#" collapsed, so every parent starts
     * collapsed.
     */
    private void buildItems(final BindingRecyclerAdapter adapter, CategoryItem selectedItem) {
        if (selectedItem == null)
            selectedItem = new CategoryItem(false, "#");

        List<ItemModel> models = new ArrayList<>();
        //添加用户自定义分类
        List<String> customCategories = TrackDependencies.getInstance().getCategoryRepository().getCategories();
        //添加系统预置分类
        PostalCodeIndex postalCodeIndex = TrackDependencies.getInstance().getPostalCodeIndex();
        List<String> singleCodes = postalCodeIndex.getSingleCodes();
        Map<String, List<String>> groupedCodes = postalCodeIndex.getGroupedCodes();

        // When there are no custom names, no "#" parent row is built, and the custom list is never
        // shown.
        if (customCategories.size() != 0) {
            // "#" is the parent for the user's custom categories. It is put first, and only when
            // custom names exist.
            singleCodes.add(0, "#");
        }

        for (String category : singleCodes) {
            //构建父项
            boolean selected = TextUtils.equals(category, selectedItem.getName()) ? !selectedItem.isSelected() : false;
            CategoryItem item = new CategoryItem(selected, category);
            models.add(new ItemModel(LayoutIds.item_track_select_category_parent, item));

            //构建子项
            if (item.isSelected()) {
                List<String> children = new ArrayList<>();
                // "#" lists the custom names. Any other parent lists its grouped codes, and a
                // missing or empty group leaves it with no children.
                if (item.getName().equals("#")) {
                    children.addAll(customCategories);
                } else {
                    List<String> tmpChildren = groupedCodes.get(category);
                    if (tmpChildren != null && tmpChildren.size() != 0) {
                        children.addAll(tmpChildren);
                    }
                }
                // Each child name becomes a child-layout row that holds the bare string, which is
                // the data CategoryChildBinder receives. The rows go right after their parent.
                models.addAll(CollectionUtils2.map(children, new CollectionUtils2.Converter<String, ItemModel>() {
                    @Override
                    public ItemModel convert(String name) {
                        return new ItemModel(LayoutIds.item_track_select_category_child, name);
                    }
                }));
            }
        }
        // The whole built list replaces the adapter's rows in a single call.
        adapter.setItems(models);
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, SelectCategoryViewModel viewMode, SelectCategoryLayoutBinding layoutBinding) {
        // A new adapter is made on each bind. Its layout ids pick the binder for each row, so the
        // ids used in buildItems must match the two registered here.
        final BindingRecyclerAdapter adapter = new BindingRecyclerAdapter() {
            @Override
            protected DiffUtil.DiffResult calculateDiff(List<ItemModel> oldItems, List<ItemModel> newItems) {
                return DiffUtil.calculateDiff(new CategoryDiffCallback(oldItems, newItems));
            }

            @Override
            protected void onRegisterBinders(Map<Integer, BaseBinder> binderMap) {
                binderMap.put(LayoutIds.item_track_select_category_parent, new CategoryParentBinder(viewModel));
                binderMap.put(LayoutIds.item_track_select_category_child, new CategoryChildBinder(viewModel));
            }
        };
        layoutBinding.recyclerView.setAdapter(adapter);
        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(layoutBinding.getRoot().getContext()));
        // Every post to the category field rebuilds the whole list. The adapter's DiffUtil
        // callback then decides which rows change.
        fieldBinder.bindOneField(viewModel.category, new FieldBinder.Mapper1<CategoryItem>() {
            @Override
            public FieldBinder[] call(CategoryItem item) {
                buildItems(adapter, item);
                // No nested field bindings are returned for this field.
                return new FieldBinder[0];
            }
        });

    }

    @Override
    protected void onFirstBind(SelectCategoryLayoutBinding layoutBinding) {
        // The title and cancel text come from global resource keys and do not depend on the
        // category field.
        layoutBinding.setTitle(ResBuyer.gMasterCategory.getGlobalValue());
        layoutBinding.setCancelText(GDialog.buttonCancel.getGlobalValue());
        layoutBinding.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel posts navigation code 1 rather than dismissing the dialog directly.
                viewModel.navigationEvent.sendNavigation(1);
            }
        });
    }
}
