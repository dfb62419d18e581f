package belmevo.app.ui.user.setting;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theTranslationRowNamesTheLanguage() {
        AppComponent.getInstance().getCommonCache().setLanguage("zh-CN");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(shows(settings.getWindow().getDecorView(), "简体中文"));
    }
}
