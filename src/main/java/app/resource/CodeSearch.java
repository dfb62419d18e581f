/*
 * Finds numeric buyer product category codes whose names contain a search text,
 * case-insensitively. The name-to-code map is filled by LazyStore on the first search and cleared
 * when the locale changes.
 */
package app.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.resource.keys.ResBuyerProductCategory;

public class CodeSearch extends LazyStore {
    /**
     * Maps category name to category key; when two keys share a name, the later one in the file
     * replaces the earlier.
     */
    private Map<String, String> codes = new HashMap<>();

    public CodeSearch(ResourceManager manager) {
        super(manager);
    }

    @Override
    void reset() {
        codes.clear();
    }

    @Override
    void load() {
        ResourceFile file = manager.getResourceFile(ResBuyerProductCategory.class);
        List<String> keys = file.getKeys();
        for (String key : keys) {
            String name = ResBuyerProductCategory.name.getValue(key);
            codes.put(name, key);
        }
    }

    public List<Integer> findCodes(String name) {
        String compareString = name.toLowerCase(Locale.ENGLISH);

        ensureLoaded();
        List<Integer> results = new ArrayList<>();
        for (String item : codes.keySet()) {
            if (item.toLowerCase(Locale.ENGLISH).contains(compareString)) {
                // Keys must be decimal strings, or parseInt throws NumberFormatException.
                results.add(Integer.parseInt(codes.get(item)));
            }
            // Stops at ten hits; because the map is a HashMap, which ten come back follows hash
            // order, not file order.
            if (results.size() >= 10) {
                break;
            }
        }
        return results;
    }
}
