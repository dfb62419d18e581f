/*
 * Two Robolectric tests follow one search text through the Petal flow. The first wires the
 * factory's navigator to a bare activity, sends the More event through a NavigationEvent and reads
 * the intent Robolectric records as started. The second builds the search page from such an intent
 * and parses the URL its web view last loaded. Together they show that the text passes unchanged
 * from event to extra to query value.
 */
package belmevo.app.ui.deal.module.petal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import belmevo.app.ui.deal.page.petal.PetalSearchActivity;
import belmevo.app.uikit.utils.navigation.NavigationEvent;

/** The Petal card's More (code 20001) reaches the navigator that the module's factory hands the result page. */
@RunWith(RobolectricTestRunner.class)
public class PetalMoreTest {
    @Test
    public void moreOpensThePetalSearchForTheText() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationEvent navigation = new NavigationEvent();
        new DealSearchPetalModuleFactory().createNavigator(page, null, navigation);
        navigation.sendNavigationWithObject(20001, "shoes");
        // Runs queued main-looper work, so a start the navigator posts is recorded before the
        // started intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PetalSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("shoes", next.getStringExtra("query"));
    }

    @Test
    public void theSearchPageSendsTheTextAsOneQueryValue() {
        PetalSearchActivity page = Robolectric.buildActivity(PetalSearchActivity.class,
                new Intent().putExtra("query", "a&b c#")).setup().get();
        Uri url = Uri.parse(shadowOf(page.getWebView()).getLastLoadedUrl());
        // "a&b c#" holds characters that split query parts or end the query. It comes back as one
        // value only if the page encodes it.
        assertEquals("a&b c#", url.getQueryParameter("query"));
        assertEquals("CC010300", url.getQueryParameter("from"));
    }
}
