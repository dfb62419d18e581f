/*
 * Loads one localized JSON asset into memory: a "global" object of constants and an "items" array
 * whose entries are indexed by their "key" property. ResourceManager creates one per field class
 * and locale, and passes a comparator for tables that need a sorted key order. Getters then answer
 * from the parsed data and return null rather than throw when a key or field is absent.
 */
package app.resource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.core.log.CallerInfo;
import app.tracking.util.log.Logger;
import belmevo.app.fundamental.device.DeviceInfo;

/**
 * 资源管理
 */
public class ResourceFile {
    private String path;
    private JSONObject global;
    private Map<String, JSONObject> items = new LinkedHashMap<>();
    /**
     * Iteration order of keys: file order by default, or comparator order when one was given.
     */
    private ArrayList<String> keys = new ArrayList<String>();

    public ResourceFile(Class<? extends ResourceField> fieldGroup, String locale,
                        Comparator<JSONObject> comparator) {
        path = buildPath(fieldGroup, locale);
        try {
            InputStream is = DeviceInfo.getContext().getAssets().open(path);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            JSONObject values = new JSONObject(json);
            this.global = values.getJSONObject("global");
            JSONArray all = values.getJSONArray("items");

            // Items parsed before a read or parse failure stay in place, so a broken file yields a
            // partial or empty table rather than an exception.
            for (int i = 0; i < all.length(); i++) {
                JSONObject item = (JSONObject) all.get(i);
                items.put(item.getString("key"), item);
                // A repeated "key" keeps one map entry but appears twice in keys, unless a
                // comparator rebuilds the list from the map.
                keys.add(item.getString("key"));
            }

        } catch (IOException e) {
            Logger.d("ResourceTool", "解析本地文件失败 error: %s path: %s", e.getMessage(), path);
        } catch (JSONException e) {
            Logger.d("ResourceTool", "解析本地文件失败 error: %s path: %s", e.getMessage(), path);
        }

        if (comparator != null) {
            keys.clear();
            List<JSONObject> list = new ArrayList<>(items.values());
            Collections.sort(list, comparator);
            for (JSONObject object : list) {
                try {
                    keys.add(object.getString("key"));
                } catch (JSONException e) {
                    Logger.d("ResourceTool", "从JSON中读取出错 list error: %s path: %s", e.getMessage(), path);
                }
            }
        }
    }

    /**
     * For example, a non-temp class with folder "Area" and file "Deal" under locale "en" gives
     * "Resource/Area/Deal.en.json", while a TempResource class gives "temp/Area/Deal.json". The
     * class must carry FileLocation, otherwise location is null and the append throws.
     */
    private static String buildPath(Class<? extends ResourceField> fieldGroupClass, String locale) {
        StringBuilder pathBuilder = new StringBuilder();
        boolean isTempResource = TempResource.class.isAssignableFrom(fieldGroupClass);
        if (isTempResource) {
            pathBuilder.append("temp/");
        } else {
            pathBuilder.append("Resource/");
        }

        //noinspection ConstantConditions
        FileLocation location = fieldGroupClass.getAnnotation(FileLocation.class);
        //noinspection ConstantConditions
        pathBuilder.append(location.folderName()).append("/");
        pathBuilder.append(location.fileName());

        if (!isTempResource) {
            pathBuilder.append("." + locale);
        }

        pathBuilder.append(".json");
        return pathBuilder.toString();
    }

    public boolean containsKey(String key) {
        return items.containsKey(key);
    }

    /**
     * The first argument is an item key and the second a property name; the result is true only
     * when that item exists and has that property.
     */
    public boolean hasField(String field, String value) {
        JSONObject object = items.get(field);
        return object != null && object.has(value);
    }

    public String getConstant(String constant) {
        try {
            if (global == null) {
                return null;
            }
            return global.getString(constant);
        } catch (JSONException e) {
            Logger.d("ResourceTool", "从JSON中读取出错 error: %s path: %s constant: %s", e.getMessage(), path, constant);
        }
        return null;
    }

    public String getItemValue(String key, String constant) {
        try {
            if (!items.containsKey(key)) {
                Logger.d("ResourceTool", "从JSON中读取出错 error: map中不包含KEY path: %s key: %s constant: %s,itemMap:%s,stack:%s", path, key, constant, items, CallerInfo.getCallStack());
                return null;
            } else {
                return items.get(key).getString(constant);
            }
        } catch (JSONException e) {
            Logger.d("ResourceTool", "从JSON中读取出错 error: map中不包含KEY path: %s key: %s constant: %s,itemMap:%s,stack:%s", path, key, constant, items, CallerInfo.getCallStack());
        }
        return null;
    }

    /**
     * Returns the internal list itself, so changes made by a caller alter this table's iteration
     * order.
     */
    public List<String> getKeys() {
        return keys;
    }
}
