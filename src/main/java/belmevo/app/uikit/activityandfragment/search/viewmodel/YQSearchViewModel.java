/*
 * Holds the search text and the module view models, and after a debounce forwards the query to
 * each module that implements SearchQueryListener. The query is first set from the launching
 * intent in checkArguments. Every later change reschedules the search task on the main thread.
 */
package belmevo.app.uikit.activityandfragment.search.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * 搜索页面
 */
public class YQSearchViewModel extends MVVMViewModel {

    public final YQObservableString query = new YQObservableString();
    public final List<ModuleViewModel> modules = new ArrayList<>();

    /**
     * A single shared Runnable, so removeCallbacks can cancel the pending run before a new one is
     * posted.
     */
    private Runnable searchTask;

    public YQSearchViewModel(List<ModuleViewModel> modules) {
        this.modules.addAll(modules);

        searchTask = new Runnable() {
            @Override
            public void run() {
                //界面搜索逻辑
                String queryText = query.get();
                for (ModuleViewModel viewModel : YQSearchViewModel.this.modules) {
                    if (viewModel instanceof SearchQueryListener) {
                        ((SearchQueryListener) viewModel).onQueryChanged(queryText);
                    }
                }
            }
        };

        query.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                MainThreadScheduler.removeCallbacks(searchTask);

                //输入内容不为空时延迟搜索，清空时立即执行
                int delay = TextUtils.isEmpty(query.get()) ? 0 : 500;
                MainThreadScheduler.postDelayed(searchTask, delay);
            }
        });
    }

    @Override
    public boolean checkArguments(Bundle savedInstanceState, Intent intent) {
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();

        Uri uri = intent.getData();
        String uriInfo;
        // A VIEW intent with a URI reads the "text" query parameter; any other intent reads the
        // "text" extra that SearchNavigator puts in.
        if (Intent.ACTION_VIEW.equals(action) && uri != null) {
            uriInfo = uri.getQueryParameter("text");
        } else {
            uriInfo = intent.getStringExtra("text");
        }
        // Null and empty input are both stored as an empty query.
        String queryText = TextUtils.isEmpty(uriInfo) ? "" : uriInfo;
        query.set(queryText);

        return true;
    }
}
