/*
 * Holds the search query and the module list for the deal search screen and feeds query changes to
 * the modules. checkArguments seeds the query from the intent. Each query change reposts
 * searchRunnable on the main thread, and the runnable passes the current text to every module that
 * implements SearchQueryListener.
 */
package belmevo.app.ui.deal.page.searchinput.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;

import java.util.List;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealSearchInputViewModel extends MVVMViewModel {

    public final YQObservableString query = new YQObservableString();
    public final List<ModuleViewModel> modules;
    private Runnable searchRunnable;//搜索任务，可在回调中取消

    public DealSearchInputViewModel(List<ModuleViewModel> modules) {
        this.modules = modules;

        this.searchRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the query when it runs, not when it was posted, so a delayed run sees the
                // latest text.
                String text = query.get();
                for (ModuleViewModel module : DealSearchInputViewModel.this.modules) {
                    if (module instanceof SearchQueryListener) {
                        SearchQueryListener sql = (SearchQueryListener) module;
                        sql.onQueryChanged(text);
                    }
                }
            }
        };
        query.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable dataBindingObservable, int fieldId) {
                // Removing first leaves at most one pending run. For example, three letters typed
                // within 500 ms lead to a single search, 500 ms after the third.
                MainThreadScheduler.removeCallbacks(searchRunnable);
                //输入为空时立即执行，否则延迟500毫秒
                int interval = TextUtils.isEmpty(query.get()) ? 0 : 500;
                MainThreadScheduler.postDelayed(searchRunnable, interval);
            }
        });
    }

    @Override
    public boolean checkArguments(Bundle savedState, Intent intent) {
        // Returns false only for a null intent. Otherwise it takes text from a VIEW intent's
        // "text" query parameter or from the "text" extra, turns null into "", sets the query and
        // returns true, which also triggers a search through the change callback.
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        Uri data = intent.getData();
        String text = "";
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            text = data.getQueryParameter("text");
        } else {
            text = intent.getStringExtra("text");
        }
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        query.set(text);
        return true;
    }
}
