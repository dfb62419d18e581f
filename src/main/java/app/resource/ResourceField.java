/*
 * A named column of a resource table. Every lookup reads the file that ResourceManager maps to the
 * field's runtime class, so subclasses choose the table. Values go through a static manager that
 * each new ResourceManager sets, so a manager must exist before any lookup.
 */
package app.resource;

import android.graphics.Color;

import java.util.Locale;

import app.resource.keys.GBisPlatform;
import app.resource.keys.ResDealArea;

public class ResourceField {
    private static ResourceManager manager;
    public final String key;

    public ResourceField(String constant) {
        this.key = constant;
    }

    static void setManager(ResourceManager manager) {
        ResourceField.manager = manager;
    }

    public boolean contains(String key) {
        int padding = getPadding();
        // Numeric keys of padded tables are zero-filled first, so "7" becomes "0007" for
        // ResDealArea. A non-numeric key of the wrong length throws NumberFormatException.
        if (padding > 0 && key.length() != padding) {
            key = ResourceUtils.padDecimal(Integer.valueOf(key), padding);
        }

        return manager.getResourceFile(getClass()).containsKey(key);
    }

    public String getGlobalValue() {
        return manager.getResourceFile(getClass()).getConstant(key);
    }

    public String getValue(String key) {
        int padding = getPadding();

        if (padding > 0 && key.length() != padding) {
            key = ResourceUtils.padDecimal(Integer.valueOf(key), padding);
        }
        return manager.getResourceFile(getClass()).getItemValue(key, this.key);
    }

    public int getColor(String key) {
        String value = getValue(key);
        // The stored color is hex without "#"; for example "FF8800" is parsed as "#FF8800".
        return Color.parseColor(String.format(Locale.ENGLISH, "#%s", value));
    }

    public int getPadding() {
        if (getClass() == ResDealArea.class) {
            return 4;
        }

        if (getClass() == GBisPlatform.class) {
            return 2;
        }

        return 0;
    }
}
