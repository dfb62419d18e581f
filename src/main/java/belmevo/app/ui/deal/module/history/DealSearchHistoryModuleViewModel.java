/*
 * Holds the stored search queries as (this, query) pairs while the query is empty, and an empty
 * list otherwise. Clearing runs only when the confirm dialog opened for code 20002 returns
 * RESULT_OK with ACTION_TYPE 1. It wipes the stored history and then empties data, so the module
 * drops its title and rows.
 */
package belmevo.app.ui.deal.module.history;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import core.app.ui.web.WebConfig;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import app.deal.di.DealDependencies;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;

// 定义搜索历史记录模块视图模型类
public class DealSearchHistoryModuleViewModel
        extends ModuleViewModel<List<Pair2<DealSearchHistoryModuleViewModel, String>>>
        implements SearchQueryListener {

    // 历史记录仓库
    private final WebConfig historyRepository = DealDependencies.getInstance().getWebConfig();
    // 清除历史记录
    private void clearHistory() {
        historyRepository.clearSearchHistory();
        data.set(new ArrayList<>());
    }

    // 搜索查询变更事件
    @Override
    public void onQueryChanged(String query) {
        if (TextUtils.isEmpty(query)) {
            ArrayList<String> history = historyRepository.getSearchHistory();
            List<Pair2<DealSearchHistoryModuleViewModel, String>> items = new ArrayList<>();
            for (String item : history) {
                // Each query is paired with this view model, matching the module's item type.
                items.add(new Pair2<>(this, item));
            }
            data.set(new ArrayList<>(items));
        } else {
            data.set(new ArrayList<>());
        }
    }

    // 处理Activity的返回结果
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // A non-OK result is ignored for every request code; the super call above still sees it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 20002:
                // A missing extra defaults to -1, and any value other than 1 leaves the history
                // intact.
                int action = data.getIntExtra("ACTION_TYPE", -1);
                if (action != 1) {
                    return;
                }
                clearHistory();
                break;
        }
    }
}
