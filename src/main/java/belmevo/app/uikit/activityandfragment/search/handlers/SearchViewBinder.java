/*
 * Binds the search view model to the app-bar layout: the toolbar's query, clear, back and keyboard
 * search actions, plus a recycler list of module items. onFirstBind does one-time setup of the
 * hint, IME option, focus, empty text and layout manager, while onBind attaches the listeners and
 * the module list. Both methods get the toolbar and recycler from the layout's stubs. Typing
 * updates model.query, which the view model uses to run module searches, and pressing the search
 * key turns the current query into a result-screen command.
 */
package belmevo.app.uikit.activityandfragment.search.handlers;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Map;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import app.resource.keys.ResGWord;
import belmevo.app.R;
import belmevo.app.uikit.activityandfragment.search.viewmodel.YQSearchViewModel;
import app.binding.FieldBinder;
import app.binding.BaseBinder;
import belmevo.app.uikit.databinding.AppbarBaseBinding;
import app.core.ui.databinding.RecyclerBinding;
import belmevo.app.uikit.databinding.ToolbarCommonSearchBinding;
import app.ui.item.StubBinding;
import belmevo.app.uikit.framework.module.ModuleListBinder;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class SearchViewBinder extends BaseBinder<YQSearchViewModel, AppbarBaseBinding> {

    /**
     * Renders the view model's module list into the recycler; it is built once per binder from the
     * factory map passed to the constructor.
     */
    private final ModuleListBinder<RecyclerBinding> moduleContainer;

    public SearchViewBinder(Map<Class<? extends ModuleViewModel>, ModuleProvider> map) {
        moduleContainer = new ModuleListBinder<>(map, true);

    }

    private void bindToolbar(final FieldBinder binder, final YQSearchViewModel model, ToolbarCommonSearchBinding toolbar) {

        toolbar.setQuery(model.query);
        toolbar.setClearClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty query makes the view model search at once and makes onBind's mapper
                // scroll the list back to the top.
                model.query.set("");
            }
        });
        toolbar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 is not one of the codes SearchNavigator matches in handleExtra.
                model.navigationEvent.set(new NavigationCommand(1));
            }
        });

        toolbar.setEditorAction(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final String query = model.query.get();
                    // A blank query does nothing, so the result screen never opens with empty
                    // text.
                    if (!TextUtils.isEmpty(query)) {
                        //20001: 打开搜索结果界面
                        model.navigationEvent.set(
                                new NavigationCommand(
                                        20001,
                                        query
                                ));
                    }
                }
                // Returns true for every action, including ones other than search, so the editor
                // action is always consumed.
                return true;
            }
        });
    }

    @Override
    protected void onBind(final FieldBinder binder, final YQSearchViewModel model, final AppbarBaseBinding binding) {
        ToolbarCommonSearchBinding toolbar = (ToolbarCommonSearchBinding) StubBinding.getOrInflate(binding.appbarStub, R.layout.toolbar_common_search);
        bindToolbar(binder, model, toolbar);

        final RecyclerBinding recycler = StubBinding.inflateRecyclerView(binding.recyclerStub);
        moduleContainer.bind(model.modules, recycler);

        binder.bindOneField(model.query, new FieldBinder.Mapper1<String>() {
            @Override
            public FieldBinder[] call(String query) {
                if (TextUtils.isEmpty(query)) {
                    // Clearing the query scrolls the list back to the first item; the scroll is
                    // posted to the main thread rather than done inside the mapper call.
                    MainThreadScheduler.post(new Runnable() {
                        @Override
                        public void run() {
                            recycler.recyclerView.scrollToPosition(0);
                        }
                    });
                }
                //搜索界面自己管理了module的数据更新
                return new FieldBinder[0];
            }
        });
    }


    @Override
    protected void onFirstBind(AppbarBaseBinding binding) {
        super.onFirstBind(binding);

        ToolbarCommonSearchBinding toolbar = (ToolbarCommonSearchBinding) StubBinding.getOrInflate(binding.appbarStub, R.layout.toolbar_common_search);
        toolbar.setHint(ResGWord.otherSearch.getGlobalValue());
        // Makes the keyboard's action key send IME_ACTION_SEARCH, the one action the editor
        // listener reacts to.
        toolbar.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        toolbar.searchInput.requestFocus();


        final RecyclerBinding recycler = StubBinding.inflateRecyclerView(binding.recyclerStub);
        recycler.setLoading(false);
        recycler.setEmptyText(ResGWord.otherMsgNotFound.getGlobalValue());

        recycler.recyclerView.setHasFixedSize(true);
        recycler.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }

}
