package app.core.modules.track.category;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.app.fundamental.preferences.PreferencesTools;

/**
 * The categories the user picked before (category keys), the latest first: the category picker
 * lists them under its common group ("#") and the search page offers them.
 */
public class CategoryRepository extends PreferencesTools {
    private static final String SHARE_PREFERENCES_COMMON_CATEGORIES = "SHARE_PREFERENCES_COMMON_CATEGORIES";

    public CategoryRepository(SharedPreferences preferences) {
        super(preferences);
    }

    public List<String> getCategories() {
        List<String> categories = new ArrayList<>();
        String saved = getString(SHARE_PREFERENCES_COMMON_CATEGORIES, null);
        if (!TextUtils.isEmpty(saved)) {
            categories.addAll(Arrays.asList(TextUtils.split(saved, ",")));
        }
        return categories;
    }

    /**
     * Records a pick: the category moves to the front, once.
     */
    public void selectCategory(String category) {
        List<String> categories = getCategories();
        categories.remove(category);
        categories.add(0, category);
        putString(SHARE_PREFERENCES_COMMON_CATEGORIES, TextUtils.join(",", categories));
    }
}
