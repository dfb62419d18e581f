/*
 * Counts a Deals holiday prompt with the tree counter on construction: 1 when the entrance has
 * changed, otherwise 0, with a callback.
 */
package belmevo.app.ui.deal.common.utils;

import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.fundamental.Tools.tree.TreeCounter;

public class DealPromptHelper {

    public DealPromptHelper(TreeCounter treeCounter, EntranceRouteManager entranceRouteManager) {
        // 入口有变化时计数为 1，处理后保存当前入口
        treeCounter.update("Deals", "Deals节日活动提示", entranceRouteManager.isEntranceChanged() ? 1 : 0, () -> {
            // The change flag is checked again when the callback runs, not reused from
            // construction.
            if (entranceRouteManager.isEntranceChanged()) {
                entranceRouteManager.saveCurrentCode();
            }
            return 0;
        });
    }
}
