/*
 * Robolectric tests of the search screen. Both tests run against the server that ServerRule starts
 * once for the class. The first test submits a query from the keyboard and checks the launched
 * result screen's intent. It then builds that screen from the intent and waits for a matching
 * product title. The second test stores a parcel through the app's tracking DAL and types part of
 * its number. It expects the parcel's alias as a row, then renames the parcel, extends the query
 * and expects the new alias.
 */
package belmevo.app.uikit.activityandfragment.search;

import static belmevo.app.testing.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import belmevo.app.application.YQApplication;
import belmevo.app.testing.ServerRule;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;

/** The search screen, with the modules that the configurations register at start: a search shows the deals server's matches. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void server() throws Exception {
        // Because this runs in @BeforeClass, ServerRule is started before any test builds an
        // activity.
        ServerRule.start();
    }

    @Test
    public void aSearchShowsTheMatchingProducts() throws Exception {
        Activity search = Robolectric.buildActivity(YQSearchActivity.class).setup().get();
        EditText input = find(search.getWindow().getDecorView(), EditText.class, null);
        input.setText("kitchen");
        // The keyboard's search key is simulated. Robolectric does not start the next activity
        // itself; it only records the intent, which the shadow returns below.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the tasks posted to the main looper, so a launch posted from the editor action is
        // recorded before the intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(YQSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("kitchen", next.getStringExtra("text"));

        // The recorded intent is passed in by hand, so the result screen sees the same "text"
        // extra checked above.
        Activity results = Robolectric.buildActivity(YQSearchResultActivity.class, next).setup().get();
        View root = results.getWindow().getDecorView();
        ServerRule.await(() -> find(root, TextView.class, "Wireless kitchen scale") != null);
        assertNotNull(find(root, TextView.class, "Wireless kitchen scale"));
    }

    @Test
    public void aParcelsRowShowsItsNewNameWhenTheSearchGoesOn() throws Exception {
        TrackingDALRealmManager dal = YQApplication.getInstance().getTrackingDal();
        TrackingDALModel model = new TrackingDALModel();
        model.setTrackNo("UA987654321US");
        // The parcel is first stored through resetModel with only its number; upsert then stores
        // the same object again with an alias.
        dal.resetModel(model);
        model.setTrackNoAlias("Blue shoes");
        dal.upsert(model);
        Activity search = Robolectric.buildActivity(YQSearchActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        EditText input = find(root, EditText.class, null);
        // No editor action here: the row must come from the text change alone, and "UA9876" is a
        // prefix of the stored number.
        input.setText("UA9876");
        ServerRule.await(() -> find(root, TextView.class, "Blue shoes") != null);
        assertNotNull(find(root, TextView.class, "Blue shoes"));

        // Renamed meanwhile (as on its result page); the same parcel is still found as the text grows.
        model.setTrackNoAlias("Red boots");
        dal.upsert(model);
        // The new text is set after the upsert and is still a prefix of the number. The row found
        // for it must therefore show the alias stored now, not the one shown before.
        input.setText("UA98765");
        ServerRule.await(() -> find(root, TextView.class, "Red boots") != null);
        assertNotNull(find(root, TextView.class, "Red boots"));
    }
}
