/*
 * Finds country resource keys by matching a query against upper-cased country names and mnemonics
 * read from the ResGWDCountry resource. load builds one index per text field, and each index maps
 * that text to the keys that carry it. search calls ensureLoaded and gathers prefix matches from
 * the name index, then from the mnemonic index. It appends substring matches after them without
 * duplicates and returns at most ten keys.
 */
package app.resource;

import android.text.TextUtils;

import app.resource.keys.ResGWDCountry;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TrackerSearch extends LazyStore {
    public TrackerSearch(ResourceManager manager) {
        super(manager);
    }

    /**
     * Upper-cased name to country keys; several keys can share one name.
     */
    private Map<String, List<String>> primaryIndex = new HashMap<>();
    private Map<String, List<String>> secondaryIndex = new HashMap<>();

    private void addIndexed(Map<String, List<String>> map, String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;

        List<String> list = map.get(key);
        if (null == list) {
            list = new LinkedList<>();
            map.put(key, list);
        }
        list.add(value);
    }

    // prefix matches go to exact, other substring matches to related; stops once 10 exact matches are collected
    private void collectMatches(List<String> exact, List<String> related, Map<String, List<String>> map, String key) {
        // This check before the loop lets a search that is already full skip the mnemonic index. A
        // single addAllUnique can still push the list past ten, and search trims it.
        if (exact.size() >= 10) return;

        // HashMap order is not fixed, so which entries fill the ten places can vary. An empty
        // query is a prefix of every entry, so all entries land in exact until the cap.
        for (Map.Entry<String, List<String>> item : map.entrySet()) {
            if (exact.size() >= 10) return;

            String k = item.getKey();
            List<String> v = item.getValue();
            if (k.startsWith(key)) {
                addAllUnique(exact, v);
            } else if (k.contains(key)) {
                addAllUnique(related, v);
            }
        }
    }

    /**
     * Appends the newList items missing from dest and keeps dest's order: dest [A, B] plus [B, C]
     * gives [A, B, C]. Repeats inside newList itself survive.
     */
    private void addAllUnique(List<String> dest, List<String> newList) {
        List<String> tmp = new LinkedList<>(newList);
        tmp.removeAll(dest);
        dest.addAll(tmp);
    }

    @Override
    void reset() {
        primaryIndex.clear();
        secondaryIndex.clear();
    }

    @Override
    void load() {
        ResourceFile resource = manager.getResourceFile(ResGWDCountry.class);
        List<String> fullCodes = resource.getKeys();
        for (String key : fullCodes) {
            // Locale.ENGLISH keeps the case mapping independent of the device locale, matching the
            // query conversion in search.
            String name = resource.getItemValue(key, ResGWDCountry.name.key).toUpperCase(Locale.ENGLISH);
            String mnemonic = resource.getItemValue(key, ResGWDCountry.mnemonic.key).toUpperCase(Locale.ENGLISH);
            addIndexed(primaryIndex, name, key);
            addIndexed(secondaryIndex, mnemonic, key);
        }
    }

    public List<String> search(String country) {
        ensureLoaded();
        // A null country throws NullPointerException here.
        String key = country.toUpperCase(Locale.ENGLISH);
        List<String> result = new LinkedList<>();
        List<String> related = new LinkedList<>();
        collectMatches(result, related, primaryIndex, key);
        collectMatches(result, related, secondaryIndex, key);
        addAllUnique(result, related);
        // subList returns a view backed by result; for example, 14 collected keys yield the first
        // 10.
        return result.size() < 10 ? result : result.subList(0, 10);
    }
}
