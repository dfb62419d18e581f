/*
 * Turns a JSON configuration stream into a Configuration. Each top-level key is looked up in the
 * key-to-class map. A class that is missing or not a subtype of the base class is logged and
 * skipped. Any other class is created and its annotated fields are filled from the key's object.
 */
package belmevo.app.fundamental.configuration;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

import app.tracking.util.log.Logger;

/**
 * 解析配置文件：顶层的每个键是一个模块名({@link ModuleName})，值是该模块可配置字段({@link PropertyName})的取值。
 * 每个模块名经映射表找到配置类并创建实例(类因此被初始化)，再把取值写入标注的字段。
 */
public class ConfigurationParser {
    private static final String TAG = "ConfigurationParser";
    private final Map<String, Class> keyToUiFeatureMap;
    private final Class uiFeatureClass;

    public ConfigurationParser(Map<String, Class> keyToUiFeatureMap, Class uiFeatureClass) {
        this.keyToUiFeatureMap = keyToUiFeatureMap;
        this.uiFeatureClass = uiFeatureClass;
    }

    public Configuration parseConfiguration(InputStream in) throws Exception {
        JSONObject root = new JSONObject(readText(in));
        in.close();
        Configuration configuration = new Configuration();
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Class moduleClass = keyToUiFeatureMap.get(key);
            if (moduleClass == null || !uiFeatureClass.isAssignableFrom(moduleClass)) {
                Logger.warn(TAG, "未知模块 %s", key);
                continue;
            }
            // Needs a no-argument constructor; a class without one makes the whole parse throw.
            ModuleConfiguration module = (ModuleConfiguration) moduleClass.getDeclaredConstructor().newInstance();
            // A value that is not a JSON object, e.g. "dark": true, still yields a module, with
            // its fields at their default values.
            JSONObject properties = root.optJSONObject(key);
            if (properties != null) {
                applyProperties(module, properties);
            }
            configuration.put(module);
        }
        return configuration;
    }

    private static void applyProperties(ModuleConfiguration module, JSONObject properties) throws Exception {
        // Walks up to Object, so annotated fields declared in a parent module class are filled
        // too.
        for (Class c = module.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                PropertyName name = field.getAnnotation(PropertyName.class);
                if (name == null || !properties.has(name.value())) {
                    continue;
                }
                // Lets private annotated fields be written.
                field.setAccessible(true);
                Class<?> type = field.getType();
                // Primitive and boxed types share a branch because Field.set unboxes; a value of
                // the wrong kind, such as "abc" for an int, makes getInt throw JSONException and
                // ends the parse.
                if (type == int.class || type == Integer.class) {
                    field.set(module, properties.getInt(name.value()));
                } else if (type == long.class || type == Long.class) {
                    field.set(module, properties.getLong(name.value()));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(module, properties.getBoolean(name.value()));
                } else if (type == double.class || type == Double.class) {
                    field.set(module, properties.getDouble(name.value()));
                } else {
                    field.set(module, properties.getString(name.value()));
                }
            }
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Bytes are decoded only at the end, so a multi-byte UTF-8 character split across two
        // reads stays intact.
        return out.toString("UTF-8");
    }
}
