/*
 * Central entry point for resource tables: it owns the current locale, caches one ResourceFile per
 * field class and broadcasts locale changes on its own EventBus. setLocale checks that the locale
 * has assets, normalizes it, empties the cache and posts LocaleChangedEvent. Every LazyStore
 * registered through register resets itself on that event. findKey and findKeys scan a table's
 * keys, in sorted order where one applies, for items whose field equals a value.
 */
package app.resource;

import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.resource.keys.GBisPlatform;
import app.resource.keys.GLanguage;
import app.resource.keys.ResDealArea;
import app.resource.keys.ResV6APP;

import app.tracking.util.log.Logger;
import belmevo.app.fundamental.device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceManager {
    public static final String TAG = "k.a.k.o";
    /**
     * Static and shared by every manager. Weak references let the garbage collector drop an unused
     * table, which getResourceFile then reads again from assets.
     */
    private static Map<Class<? extends ResourceField>, WeakReference<ResourceFile>> cache = new HashMap<>();
    private String locale;
    private boolean localeSet = false;
    private EventBus eventBus;

    ResourceManager() {
        // Points every ResourceField at this instance, so the most recently built manager serves
        // all field lookups.
        ResourceField.setManager(this);
        eventBus = new EventBus();
    }

    private Comparator<JSONObject> comparatorFor(Class<? extends ResourceField> fieldClass) {
        // Only these three tables get a sort order; all others keep file order.
        if (fieldClass.equals(GLanguage.class)) {
            return keyComparator(GLanguage.order);
        } else if (fieldClass.equals(ResDealArea.class)) {
            return keyComparator(ResDealArea.order);
        } else if (fieldClass.equals(GBisPlatform.class)) {
            return keyComparator(GBisPlatform.order);
        }
        return null;
    }

    public static boolean isLocaleAvailable(String locale) {
        // Locale codes are lower-cased except the two Chinese variants, to match the asset file
        // names; "ZH-hk" becomes "zh-HK" and "EN" becomes "en".
        locale = locale.toLowerCase(Locale.ENGLISH);
        if (locale.equals("zh-cn")){
            locale = "zh-CN";
        }else if (locale.equals("zh-hk")){
            locale = "zh-HK";
        }

        try {
            FileLocation fileLocation = ResV6APP.class.getAnnotation(FileLocation.class);
            String path = "Resource/" + fileLocation.folderName() + "/" + fileLocation.fileName() + "." + locale + ".json";
            // Availability depends only on whether the ResV6APP table exists for that locale;
            // opening and closing the asset is enough to tell.
            DeviceInfo.getContext().getAssets().open(path).close();
            return true;
        } catch (IOException ignore) {
            return false;
        }
    }

    private Comparator<JSONObject> keyComparator(final ResourceField field) {
        return new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject lhs, JSONObject rhs) {
                try {
                    // Compares the order field as strings, so "10" sorts before "9".
                    return lhs.getString(field.key).compareTo(rhs.getString(field.key));

                } catch (JSONException e) {
                    Logger.d(TAG, "排序比对失败");
                }
                return -1;
            }
        };
    }

    public String getLocale() {
        return locale;
    }

    /**
     * 获取值对应的键
     * @param field 哪个字段
     * @param value 值
     */
    public String findKey(ResourceField field, String value) {
        ResourceFile resourceFile = getResourceFile(field.getClass());

        for (String key : resourceFile.getKeys()) {
            // Language codes compare case-insensitively; every other field must match exactly,
            // including case.
            if (field.key.equals(GLanguage.code.key)) {
                if (TextUtils.equals(resourceFile.getItemValue(key, field.key).toLowerCase(Locale.ENGLISH), value.toLowerCase(Locale.ENGLISH))) {
                    return key;
                }
            } else {
                if (TextUtils.equals(resourceFile.getItemValue(key, field.key), value)) {
                    return key;
                }
            }
        }
        return null;
    }

    /**
     *
     * @param field 查找依据的字段
     * @param value 查找字段的值
     */
    public List<String> findKeys(ResourceField field, String value) {
        ResourceFile resourceFile = getResourceFile(field.getClass());
        List<String> keys = resourceFile.getKeys();
        List<String> result = new ArrayList<>();
        for (String key : keys) {

            if (field.key.equals(GLanguage.code.key)) {
                if (TextUtils.equals(resourceFile.getItemValue(key, field.key).toLowerCase(Locale.ENGLISH), value.toLowerCase(Locale.ENGLISH))) {
                    result.add(key);
                }
            } else {
                if (TextUtils.equals(resourceFile.getItemValue(key, field.key), value)) {
                    result.add(key);
                }
            }
        }

        return result;
    }

    /**
     *
     * @param fieldClass 字段类型
     * @return 资源文件
     */
    public ResourceFile getResourceFile(Class<? extends ResourceField> fieldClass) {
        WeakReference<ResourceFile> reference = cache.get(fieldClass);
        ResourceFile resourceFile = null;
        if (reference != null) {
            resourceFile = reference.get();
        }

        if (resourceFile == null) {
            // Built with the current locale, but the cache entry is keyed by class only, which is
            // why setLocale must clear it.
            resourceFile = new ResourceFile(fieldClass, locale, comparatorFor(fieldClass));
            reference = new WeakReference<>(resourceFile);
            cache.put(fieldClass, reference);
        }
        return resourceFile;
    }

    public boolean setLocale(String locale) {
        if (!ResourceManager.isLocaleAvailable(locale)) {
            return false;
        }

        // Requesting the locale already set, ignoring case, returns true without clearing the
        // cache or notifying stores.
        if (localeSet) {
            if (this.locale.equalsIgnoreCase(locale)) {
                return true;
            }
        }

        locale = locale.toLowerCase(Locale.ENGLISH);
        if (locale.equals("zh-cn")){
            locale = "zh-CN";
        }else if (locale.equals("zh-hk")){
            locale = "zh-HK";
        }

        this.locale = locale;
        this.cache.clear();
        this.localeSet = true;

        // Stores registered on this manager reset now and reload on their next access.
        eventBus.post(new LocaleChangedEvent());
        return true;
    }

    public void register(Object object) {
        eventBus.register(object);
    }

    static class LocaleChangedEvent {
    }
}
