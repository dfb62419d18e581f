/*
 * Robolectric tests of the resource manager from ResourceManagerProvider, run under a plain
 * Application with DeviceInfo initialised first. setLocale switches the text files that key
 * objects such as GErrorOther.networkOther read from. When no files exist for a locale, it returns
 * false and keeps the old locale. Each test sets en first, and the language test restores en in a
 * finally block so later tests start in English even if an assertion fails.
 */
package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.resource.keys.AppTrackPTrackMain;
import app.resource.keys.GErrorOther;
import app.resource.keys.GLanguage;
import belmevo.app.fundamental.device.DeviceInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceManagerTest {
    private ResourceManager manager;

    @Before
    public void setUp() {
        DeviceInfo.init(RuntimeEnvironment.getApplication());
        manager = ResourceManagerProvider.getInstance().get();
    }

    @Test
    public void englishGivesGlobalTextsAndItemValuesByKey() {
        assertTrue(manager.setLocale("en"));
        assertEquals("Network error, please try again", GErrorOther.networkOther.getGlobalValue());
        assertEquals("English", GLanguage.name.getValue("01"));
        assertEquals("02", manager.findKey(GLanguage.code, "ZH-cn"));
        assertEquals("Filter", AppTrackPTrackMain.menuFilterBtn.getGlobalValue());
    }

    @Test
    public void languagesAreSortedByOrderAndUnknownItemsGiveNull() {
        manager.setLocale("en");
        assertEquals(Arrays.asList("01", "02"), manager.getResourceFile(GLanguage.class).getKeys());
        assertNull(GLanguage.name.getValue("99"));
    }

    @Test
    public void everyOfferedLanguageShipsAndSwitchingReadsItsTexts() {
        manager.setLocale("en");
        for (String key : manager.getResourceFile(GLanguage.class).getKeys()) {
            // The code value doubles as the failure message, so a failure names the language whose
            // files are missing.
            assertTrue(GLanguage.code.getValue(key), ResourceManager.isLocaleAvailable(GLanguage.code.getValue(key)));
        }
        try {
            assertTrue(manager.setLocale("ZH-cn"));
            // setLocale takes ZH-cn but getLocale reports zh-CN, so the stored form differs from
            // the argument.
            assertEquals("zh-CN", manager.getLocale());
            assertEquals("网络错误，请重试", GErrorOther.networkOther.getGlobalValue());
        } finally {
            manager.setLocale("en");
        }
    }

    @Test
    public void aLocaleWithoutFilesIsRefused() {
        assertTrue(manager.setLocale("en"));
        assertFalse(manager.setLocale("xx"));
        // A refused switch leaves the previous locale in place.
        assertEquals("en", manager.getLocale());
    }
}
