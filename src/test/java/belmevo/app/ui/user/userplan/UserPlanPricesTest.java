package belmevo.app.ui.user.userplan;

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

import belmevo.app.testing.ServerRule;

/** The plans come from the pay server through PayNetworkStack. */
@RunWith(RobolectricTestRunner.class)
public class UserPlanPricesTest {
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
    public void thePlansShowTheirPrices() throws Exception {
        ServerRule.signUp("pat@mail.example", "secret-7");
        Activity plans = Robolectric.buildActivity(UserPlanActivity.class).setup().get();
        ServerRule.await(() -> shows(plans.getWindow().getDecorView(), "$2.99"));
        assertTrue(shows(plans.getWindow().getDecorView(), "$2.99"));
    }
}
