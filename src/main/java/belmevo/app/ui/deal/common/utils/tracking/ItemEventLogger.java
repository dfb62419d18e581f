/*
 * Sends analytics events for deal items and searches through Logger. logSearch keeps its term in
 * shared static state. Later select_content and view_item events add that term only when their
 * source is a search-result source, so the term must be logged before items from its results are.
 * Every item event also carries the source as index and the web config country as location.
 */
package belmevo.app.ui.deal.common.utils.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import app.tracking.util.log.Logger;
import app.deal.di.DealDependencies;

public class ItemEventLogger {
    /**
     * Last term passed to logSearch, shared by all events; null until the first search and
     * replaced by each later one.
     */
    private static String lastSearchTerm;

    public static void logSelectContent(String source, String category, String id) {
        Bundle params = buildParams(source, category, id);
        // 记录事件
        Logger.logEvent("select_content", params);
    }

    static void logViewItem(String source, String category, String id) {
        // 创建事件参数bundle
        Bundle params = buildParams(source, category, id);
        // 记录事件
        Logger.logEvent("view_item", params);
    }

    private static Bundle buildParams(String source, String category, String id) {
        // 只有来自搜索结果的事件才附带上次的搜索关键词
        String searchTerm = null;
        if (SearchResultSources.searchSources.contains(source)) {
            searchTerm = lastSearchTerm;
        }

        // 创建事件参数bundle
        Bundle params = new Bundle();
        // Null or empty values are left out of the bundle, but the source is always put.
        if (!TextUtils.isEmpty(searchTerm)) {
            params.putString("search_term", searchTerm);
        }
        if (!TextUtils.isEmpty(category)) {
            // 商品分类
            params.putString("item_category", category);
        }
        if (!TextUtils.isEmpty(id)) {
            // 设置商品ID
            params.putString("item_id", id);
        }
        params.putString("index", source);
        params.putString("location",
            DealDependencies.getInstance().getWebConfig().getCountry()
        );
        return params;
    }

    public static void logSearch(String searchTerm) {
        lastSearchTerm = searchTerm;
        // 创建事件参数bundle
        Bundle params = new Bundle();
        // 设置搜索关键词
        params.putString("search_term", searchTerm);
        // 记录事件
        Logger.logEvent("search", params);
    }
}
