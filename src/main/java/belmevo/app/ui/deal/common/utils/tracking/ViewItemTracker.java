/*
 * Logs view_item at most once per item id under each hash key.
 */
package belmevo.app.ui.deal.common.utils.tracking;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ViewItemTracker {
    // hash 作为键
    private static final HashMap<Integer, Set<String>> seenItems = new HashMap<>();
    public static void trackOnce(int mHash,String source,String category, String id) {
        Set<String> items = seenItems.get(mHash);
        if (items == null) {
            items = new HashSet<>();
            seenItems.put(mHash, items);
        }
        // add returns false for a repeat, e.g. hash 7 with id "A" twice logs once.
        if (items.add(id)) {
            ItemEventLogger.logViewItem(source,category, id);
        }
    }
}
