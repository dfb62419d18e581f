/*
 * Exercises the carrier picker opened by its link, and the carrier search's report dialog, under
 * Robolectric. The text helper walks the view tree for a shown TextView with exactly the wanted
 * text. Each test clicks that view, or climbs to its nearest clickable ancestor first, then drains
 * the main looper. It then reads the result, or the fragment state, that Robolectric records.
 */
package belmevo.app.ui.track.page.carrierselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.ui.track.detail.TrackDependencies;
import belmevo.app.R;
import belmevo.app.ui.track.page.carriersearch.CarrierSearchActivity;

/** The carrier picker lists the carriers by letter; a pick answers its id and joins the recent list. */
@RunWith(RobolectricTestRunner.class)
public class CarrierSelectTest {
    /**
     * Searches depth first and returns the first match in child order, or null if nothing matches.
     * Hidden views are skipped, so text in a view that is not shown is never found.
     */
    private static TextView text(View view, String wanted) {
        if (view instanceof TextView && view.isShown() && wanted.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickingACarrierAnswersItsId() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("parcelapp://carrierlist"));
        Activity picker = Robolectric.buildActivity(CarrierSelectActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        View row = text(picker.getWindow().getDecorView(), "Deutsche Post");
        // The label itself need not take clicks. The walk goes up to the nearest clickable
        // ancestor, which carries the row's click handling.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(11031, shadowOf(picker).getResultIntent().getIntExtra("KEY_CARRIER_ID", 0));
        // The pick is also stored at the front of the recent list, as the id written as a string.
        assertEquals("11031", TrackDependencies.getInstance().getAppSettings().getLatestCarriers().get(0));
    }

    @Test
    public void theReportDialogsCancelClosesIt() {
        FragmentActivity search = Robolectric.buildActivity(CarrierSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_input)).setText("zzzqqq");
        ShadowLooper.idleMainLooper();
        text(search.getWindow().getDecorView(), "Report").performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is looked up by the tag it was shown with. It stays added while showing, so
        // isAdded being false after Cancel means it was dismissed.
        DialogFragment report = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("20005");
        text(report.getDialog().getWindow().getDecorView(), "Cancel").performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(report.isAdded());
    }
}
