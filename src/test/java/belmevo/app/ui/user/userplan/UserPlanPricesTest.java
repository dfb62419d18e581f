package belmevo.app.ui.user.userplan;

import static belmevo.app.testing.Views.find;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        ServerRule.await(() -> find(plans.getWindow().getDecorView(), TextView.class, "$2.99") != null);
        assertTrue(find(plans.getWindow().getDecorView(), TextView.class, "$2.99") != null);
    }
}
