/*
 * Answers substring searches over a table of upper-cased names built from GroupIndex and the
 * express table. Each trackable carrier is entered under its country name, country mnemonic and
 * carrier name joined by spaces. Each express entry is entered under its own name. Both indexes
 * register on the same manager, so they reset together on a locale change.
 */
package app.resource;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.resource.keys.GCarrier;
import app.resource.keys.GCountry;
import app.resource.keys.GExpress;

/**
 * 先从name构建缓存
 */
public class SearchIndex extends LazyStore {
    private Map<String, String> cache = new LinkedHashMap<>();
    private GroupIndex index;

    public SearchIndex(ResourceManager manager, GroupIndex index) {
        super(manager);
        this.index = index;
    }

    @Override
    void reset() {
        cache.clear();
    }

    @Override
    void load() {
        for (String tag : index.getTags() ) {
            for(String t : index.getByTag(tag)){
                for(String c: index.getByType(t)){
                    String name = GCountry.name.getValue(t)
                            + " "  + GCountry.mnemonic.getValue(t) +
                            " " + GCarrier.name.getValue(c);
                    // A repeated name keeps its first position but points to the last key put
                    // under it.
                    cache.put(name.toUpperCase(Locale.ENGLISH),c);
                }
            }
        }

        ResourceFile eFile = manager.getResourceFile(GExpress.class);
        for(String e: eFile.getKeys()){
            String name = eFile.getItemValue(e, GExpress.name.key).toUpperCase(Locale.ENGLISH);
            cache.put(name,e);
        }
    }

    public List<String> search(String key) {
        ensureLoaded();
        key = key.toUpperCase(Locale.ENGLISH).trim();
        if (TextUtils.isEmpty(key)) {
            return new ArrayList<>();
        }

        List<String> result = new ArrayList<>();
        for (String item : cache.keySet()) {
            // Results follow table order, carriers first and express entries after. A key can
            // appear more than once when several of its names match.
            if (item.contains(key)) {
                result.add(cache.get(item));
            }
        }
        return result;
    }
}
