/*
 * Opens the plan activity for a signed-up user and waits for prices from the pay server to appear
 * as TextViews. One test uses the default list. The other sets the SENIOR_ONLY extra, expects only
 * the $5.99 plan, and checks that buying starts an activity carrying that plan's sku.
 */
package belmevo.app.ui.user.userplan;

import static belmevo.app.testing.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belmevo.app.testing.ServerRule;

/** The plans come from the pay server through PayNetworkStack. */
@RunWith(RobolectricTestRunner.class)
public class UserPlanPricesTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    @Test
    public void thePlansShowTheirPrices() throws Exception {
        ServerRule.signUp("pat@mail.example", "secret-7");
        Activity plans = Robolectric.buildActivity(UserPlanActivity.class).setup().get();
        // Prices arrive asynchronously, so the view tree is polled until the price appears before
        // the assertion runs.
        ServerRule.await(() -> find(plans.getWindow().getDecorView(), TextView.class, "$2.99") != null);
        assertTrue(find(plans.getWindow().getDecorView(), TextView.class, "$2.99") != null);
    }

    @Test
    public void theSeniorOnlyPlansShowAndReachThePayment() throws Exception {
        ServerRule.signUp("senior-plans@mail.example", "secret-7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPlanActivity.class).putExtra("SENIOR_ONLY", true);
        Activity plans = Robolectric.buildActivity(UserPlanActivity.class, intent).setup().get();
        ServerRule.await(() -> find(plans.getWindow().getDecorView(), TextView.class, "$5.99") != null);
        // With SENIOR_ONLY set, the price of the default plan must not be found anywhere in the
        // window.
        assertNull(find(plans.getWindow().getDecorView(), TextView.class, "$2.99"));

        find(plans.getWindow().getDecorView(), Button.class, "Buy now >>").performClick();
        // The click's work is posted to the main looper. Idling it lets the next activity start
        // before its intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("buyer.4020.month", shadowOf(plans).getNextStartedActivity().getStringExtra("sku"));
    }
}
