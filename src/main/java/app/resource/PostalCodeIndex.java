/*
 * Splits the keys of the ResBuyerProductCategory resource into level-1 codes and lower-level codes
 * grouped by a derived parent code, and fills both collections on demand through the LazyStore
 * hooks. load reads every key once, and reset empties both collections. Each public getter calls
 * ensureLoaded before reading and returns fresh copies, so a caller's changes do not reach the
 * stored lists.
 */
package app.resource;

import android.text.TextUtils;

import app.resource.keys.ResBuyerProductCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostalCodeIndex extends LazyStore {

    public PostalCodeIndex(ResourceManager manager) {
        super(manager);
    }

    /**
     * Keys whose level value parses to 1, kept in the order getKeys returned them.
     */
    private List<String> singleCodes = new ArrayList<>();
    /**
     * Parent code to child keys. A child is filed under its parent code even when that parent is
     * not itself a level-1 key.
     */
    private Map<String, List<String>> groupedCodes = new HashMap<>();

    /**
     * Appends value to the list for key and creates the list on first use. A null or empty key or
     * value is dropped, and a repeated value is kept twice.
     */
    private void addGrouped(Map<String, List<String>> group, String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;

        List<String> list = group.get(key);
        if (null == list) {
            list = new ArrayList<>();
            group.put(key, list);
        }
        list.add(value);
    }

    @Override
    void reset() {
        singleCodes.clear();
        groupedCodes.clear();
    }

    @Override
    void load() {
        ResourceFile resource = manager.getResourceFile(ResBuyerProductCategory.class);
        List<String> fullCodes = resource.getKeys();
        for (String key : fullCodes) {
            // The level must parse as an int, or parseInt throws NumberFormatException out of
            // load.
            int level = Integer.parseInt(ResBuyerProductCategory.level.getValue(key));
            int levelLimit = 1;
            if (level == levelLimit) {
                singleCodes.add(key);
                continue;
            }
            // lower-level codes are grouped under their parent code (first three characters + "000")
            String code = key.substring(0, 3) + "000";
            // For example, the level-2 key 123456 is filed under 123000. Keys shorter than three
            // characters make substring throw.
            addGrouped(groupedCodes, code, key);
        }
    }

    public List<String> getSingleCodes() {
        ensureLoaded();
        return new ArrayList<>(singleCodes);
    }

    /**
     * Only groups whose parent is also a level-1 key and that hold at least one child are
     * returned. Children of any other parent are left out.
     */
    public Map<String, List<String>> getGroupedCodes() {
        ensureLoaded();
        Map<String, List<String>> result = new HashMap<>();
        for (String key : singleCodes) {
            List<String> list = groupedCodes.get(key);
            if (null == list || list.size() == 0) continue;
            result.put(key, new ArrayList<>(list));
        }
        return result;
    }
}
