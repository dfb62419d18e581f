/*
 * Signs up a user, opens the country list and clicks the row labelled Germany. It then checks that
 * the activity finishes and that the held user carries the expected country value. The text helper
 * finds the first shown TextView whose whole text equals the wanted string. The test then climbs
 * from that label to the nearest ancestor that takes clicks.
 */
package belmevo.app.ui.user.usercountry;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowLooper;

import app.injection.AppComponent;
import belmevo.app.testing.ServerRule;

/** The signed-in user picks a country from the lettered list; the user server keeps it and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class UserCountryTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Matches only shown views, by exact text. The first hit in tree order wins, and null comes
     * back when nothing matches.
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
    public void aPickedCountryIsSaved() throws Exception {
        ServerRule.signUp("ana@mail.example", "secret-4");

        Activity countries = Robolectric.buildActivity(UserCountryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View row = text(countries.getWindow().getDecorView(), "Germany");
        // Walks up parents until one is clickable, so that the click reaches the row's handler
        // rather than the bare label.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The save is answered asynchronously, so the test waits for the activity to finish
        // instead of checking right after the click.
        ServerRule.await(countries::isFinishing);
        assertTrue(countries.isFinishing());
        assertEquals(1101, AppComponent.getInstance().getNetwork().getCurrentUser().getCountry());
    }
}
