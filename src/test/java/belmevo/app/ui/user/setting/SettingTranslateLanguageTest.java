/*
 * Checks, against the test server, that the settings screen shows the display name of the language
 * stored in the common cache.
 */
package belmevo.app.ui.user.setting;

import static belmevo.app.testing.Views.find;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.injection.AppComponent;
import belmevo.app.testing.ServerRule;

/** The settings' translation row names the language that the translations use. */
@RunWith(RobolectricTestRunner.class)
public class SettingTranslateLanguageTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    @Test
    public void theTranslationRowNamesTheLanguage() {
        // The language is stored before the activity is built, so the row's text already exists
        // when setup() returns. The test never idles the looper after setup.
        AppComponent.getInstance().getCommonCache().setLanguage("zh-CN");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(find(settings.getWindow().getDecorView(), TextView.class, "简体中文") != null);
    }
}
