/*
 * Builds three grouping indexes: express keys by express group, country keys by first code, and
 * trackable carrier keys by country. All three are filled together on the first getter call and
 * cleared on locale change. Getters hand back copies, so callers can't alter the indexes. getTags,
 * getByTag and getByType chain from first code to countries to carriers, which is how SearchIndex
 * walks them.
 */
package app.resource;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.resource.keys.GCarrier;
import app.resource.keys.GCountry;
import app.resource.keys.GExpress;

/**
 * 构建数据
 */
public class GroupIndex extends LazyStore {
    private Map<String, List<String>> byCategory = new HashMap<>();
    /**
     * LinkedHashMap keeps groups in the order first seen, so getTags returns first codes in
     * country file order; byCategory is a HashMap and has no such order.
     */
    private Map<String, List<String>> byType = new LinkedHashMap<>();
    private Map<String, List<String>> byTag = new LinkedHashMap<>();

    public GroupIndex(ResourceManager manager) {
        super(manager);
    }

    private void addToMap(Map<String, List<String>> map, String category, String key) {
        // Entries with an empty or null group value or key are left out of every index.
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(key)) {
            return;
        }
        List<String> list = map.get(category);
        if (list == null) {
            list = new LinkedList<>();
            map.put(category, list);
        }
        list.add(key);
    }

    @Override
    void reset() {
        byCategory.clear();
        byType.clear();
        byTag.clear();
    }

    @Override
    void load() {
        ResourceFile carrierFile = manager.getResourceFile(GCarrier.class);
        ResourceFile expressFile = manager.getResourceFile(GExpress.class);
        ResourceFile carrierTypeFile = manager.getResourceFile(GCountry.class);
        for (String key : expressFile.getKeys()) {
            addToMap(byCategory, GExpress.expressGroup.getValue(key), key);
        }

        for (String key : carrierTypeFile.getKeys()) {
            addToMap(byTag, GCountry.firstCode.getValue(key), key);
        }

        for (String key : carrierFile.getKeys()) {
            // Carriers whose canTrack value is "0" are skipped; any other value, including a
            // missing one read as null, is indexed.
            if (TextUtils.equals("0", GCarrier.canTrack.getValue(key))) {
                continue;
            }
            addToMap(byType, GCarrier.country.getValue(key), key);
        }
    }

    /**
     * 根据国家获取接口
     * @param key 国家ID
     * @return 接口列表
     */
    public List<String> getByType(String key) {
        ensureLoaded();
        List<String> list = byType.get(key);
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list);
    }

    public List<String> getByCategory(String category) {
        ensureLoaded();
        List<String> list = byCategory.get(category);
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list);
    }

    /**
     * 根据第一个字符获取国家列表
     * @param key 第一个字符
     * @return 国家列表
     */
    public List<String> getByTag(String key) {
        ensureLoaded();
        List<String> list = byTag.get(key);
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list);
    }

    public List<String> getTags() {
        ensureLoaded();
        return new ArrayList<>(byTag.keySet());
    }
}
