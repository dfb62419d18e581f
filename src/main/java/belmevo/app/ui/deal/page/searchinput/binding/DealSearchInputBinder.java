/*
 * Sets up the deal search screen inside an AppbarBaseBinding: a search toolbar inflated from
 * appbarStub and a module list inflated from recyclerStub. onFirstBind configures both once: hint,
 * search IME action, focus, empty text, animator and layout manager. onBind fetches the same stubs
 * again and connects them to a DealSearchInputViewModel. The toolbar's clear, back and search
 * actions become a query change or navigation commands, and DealSearchInputNavigator handles code
 * 20001.
 */
package belmevo.app.ui.deal.page.searchinput.binding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.Map;

import app.jallerel.binding.LayoutIds;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.core.ui.databinding.RecyclerBinding;
import belmevo.app.uikit.databinding.AppbarBaseBinding;
import belmevo.app.uikit.databinding.ToolbarCommonSearchBinding;
import app.ui.item.StubBinding;
import app.resource.keys.ResGWord;

import belmevo.app.ui.deal.page.searchinput.viewmodel.DealSearchInputViewModel;
import belmevo.app.uikit.framework.module.ModuleListBinder;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class DealSearchInputBinder extends BaseBinder<DealSearchInputViewModel, AppbarBaseBinding> {
    /**
     * Created once with the registry and true, then reused so that each onBind hands the view
     * model's modules to the same list binder.
     */
    private final ModuleListBinder<RecyclerBinding> listBinder;

    public DealSearchInputBinder(Map<Class<? extends ModuleViewModel>, ModuleProvider> registry) {
        listBinder = new ModuleListBinder<>(registry, true);
    }

    @Override
    protected void onFirstBind(final AppbarBaseBinding binding) {
        super.onFirstBind(binding);

        ToolbarCommonSearchBinding toolBind = (ToolbarCommonSearchBinding) StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_common_search);
        toolBind.setHint(ResGWord.otherSearch.getGlobalValue());
        // IME_ACTION_SEARCH is the action id that bindToolbar's editor listener checks, so the
        // keyboard's search key triggers navigation.
        toolBind.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        toolBind.searchInput.requestFocus();

        RecyclerBinding recyclerViewBinding = StubBinding.inflateRecyclerView(binding.recyclerStub);
        // The empty view starts hidden, with the not-found text already set in case it is shown
        // later.
        recyclerViewBinding.setShowEmpty(false);
        recyclerViewBinding.setEmptyText(ResGWord.otherMsgNotFound.getGlobalValue());
        recyclerViewBinding.recyclerView.setHasFixedSize(true);
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Change animations are off so that updated rows are not cross-faded each time results
        // refresh.
        animator.setSupportsChangeAnimations(false);
        recyclerViewBinding.recyclerView.setItemAnimator(animator);
        recyclerViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final DealSearchInputViewModel viewModel, AppbarBaseBinding mainBinding) {
        ToolbarCommonSearchBinding binding = (ToolbarCommonSearchBinding) StubBinding.getOrInflate(mainBinding.appbarStub, LayoutIds.toolbar_common_search);
        bindToolbar(fieldBinder, viewModel, binding);
        RecyclerBinding recyclerViewBinding = StubBinding.inflateRecyclerView(mainBinding.recyclerStub);
        // The list shows viewModel.modules, the same list that the view model's search runnable
        // walks to deliver each query.
        listBinder.bind(viewModel.modules, recyclerViewBinding);
    }

    private void bindToolbar(FieldBinder fieldBinder, final DealSearchInputViewModel viewModel, ToolbarCommonSearchBinding binding) {
        binding.setQuery(viewModel.query);
        binding.setClearClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes an empty query, which the view model runs against the modules with no
                // delay.
                viewModel.query.set("");
            }
        });
        binding.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DealSearchInputNavigator.handleExtra returns false for any code other than
                // 20001, so code 1 is not handled there.
                viewModel.navigationEvent.set(new NavigationCommand(1));
            }
        });

        binding.setEditorAction(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only on the search action with a non-empty query, which becomes the payload
                // of code 20001. Returning true consumes every editor action, including ignored
                // ones.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = viewModel.query.get();
                    if (!TextUtils.isEmpty(query)) {
                        viewModel.navigationEvent.set(new NavigationCommand(20001, query));
                    }
                }
                return true;
            }
        });
    }
}
