/*
 * Saves and restores a view model's fields marked InstanceStateField through a nested Bundle,
 * using reflection. Both directions walk the runtime class and each superclass up to, but not
 * including, Object, and use the field name as the bundle key. saveState writes a child bundle
 * under "MVVM_BUNDLE" into the bundle it is given, and restoreState reads that same child, so both
 * must be called with the same outer bundle.
 */
package belmevo.app.uikit.framework.toolbox;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.databinding.ObservableField;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

import app.tracking.util.log.Logger;

public class InstanceUtils {
    /**
     * A marked field with no saved entry gets null: an ObservableField is cleared, a reference
     * field is set to null, and assigning null to a primitive field throws, is printed, and leaves
     * the field unchanged.
     */
    static void restoreState(Bundle savedInstanceState, Object target) {
        Bundle bundle = savedInstanceState.getBundle("MVVM_BUNDLE");
        if (bundle == null) {
            return;
        }
        Class<?> targetClass = target.getClass();
        while (targetClass != null && !Object.class.equals(targetClass)) {
            Field[] declaredFields = targetClass.getDeclaredFields();
            for (Field declaredField : declaredFields) {
                if (!declaredField.isAnnotationPresent(InstanceStateField.class)) {
                    continue;
                }
                Object oldValue = null;
                try {
                    declaredField.setAccessible(true);
                    oldValue = declaredField.get(target);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                Object key = bundle.get(declaredField.getName());

                // An ObservableField is filled in place, keeping the object that bindings already
                // hold, instead of being replaced.
                if (oldValue instanceof ObservableField) {
                    ObservableField field = (ObservableField) oldValue;
                    field.set(key);
                } else {
                    try {
                        declaredField.set(target, key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            targetClass = targetClass.getSuperclass();
        }
    }

    /**
     * A field that cannot be read is logged and skipped; the remaining fields are still saved.
     */
    static void saveState(Bundle outState, Object target) {
        Bundle result = new Bundle();

        Class<?> targetClass = target.getClass();
        // Subclass fields are visited first, so a superclass field with the same name later
        // overwrites the subclass value under the shared key.
        while (targetClass != null && !Object.class.equals(targetClass)) {
            Field[] declaredFields = targetClass.getDeclaredFields();
            for (Field declaredField : declaredFields) {
                if (!declaredField.isAnnotationPresent(InstanceStateField.class)) {
                    continue;
                }
                Object oldValue = null;
                try {
                    declaredField.setAccessible(true);
                    oldValue = declaredField.get(target);
                } catch (Exception e) {
                    Logger.d(TAG, "保存实例失败" + e);
                    continue;
                }
                putStateValue(result, declaredField.getName(), oldValue);
            }
            targetClass = targetClass.getSuperclass();
        }

        outState.putBundle("MVVM_BUNDLE", result);
    }

    /**
     * Only Integer, Float, Long, Double, String and Boolean values are stored; null and every
     * other type are dropped without a log. Primitive fields arrive boxed, so an int field goes
     * through putInt, and an ObservableField holding "abc" is unwrapped and stored as the String
     * "abc" under its field name.
     */
    private static void putStateValue(Bundle bundle, String key, Object oldValue) {
        if (oldValue instanceof ObservableField) {
            ObservableField field = (ObservableField) oldValue;
            oldValue = field.get();
            putStateValue(bundle, key, oldValue);
        } else if (oldValue instanceof Integer) {
            bundle.putInt(key, (Integer) oldValue);
        } else if (oldValue instanceof Float) {
            bundle.putFloat(key, (Float) oldValue);
        } else if (oldValue instanceof Long) {
            bundle.putLong(key, (Long) oldValue);
        } else if (oldValue instanceof Double) {
            bundle.putDouble(key, (Double) oldValue);
        } else if (oldValue instanceof String) {
            bundle.putString(key, (String) oldValue);
        } else if (oldValue instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) oldValue);
        }
    }

    /**
     * Runtime retention lets isAnnotationPresent see the marker, and Keep keeps it through code
     * shrinking.
     */
    @Target(ElementType.FIELD)
    @Retention(RetentionPolicy.RUNTIME)
    @Keep
    public static @interface InstanceStateField {

    }

    public static final String TAG = InstanceUtils.class.getName();
}
