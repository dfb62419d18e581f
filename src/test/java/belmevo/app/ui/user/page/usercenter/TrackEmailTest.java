/*
 * Follows the tracking e-mail flow through three activities: the list, the address input and the
 * code check. Each step taps a view by its text, reads the intent Robolectric recorded and builds
 * the next activity from that intent with open. Server work is polled with ServerRule.await. The
 * code is fetched from the test server's code endpoint. The second test sends a wrong code and
 * reads the toast.
 */
package belmevo.app.ui.user.page.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import belmevo.app.testing.ServerRule;
import belmevo.app.ui.user.page.usercenter.trackemailinput.UserTrackEmailInputActivity;
import belmevo.app.ui.user.page.usercenter.trackemailmain.UserTrackEmailMainActivity;
import belmevo.app.ui.user.page.usercenter.trackemailverify.UserTrackEmailVerifyActivity;

/** Tracking e-mails: an address is added, verified with the mailed code, and then listed. */
@RunWith(RobolectricTestRunner.class)
public class TrackEmailTest {
    /**
     * The address added in the first test. It is asserted absent before the flow and present after
     * it.
     */
    private static final String SHOP = "shop@mail.example";

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Joins the text of every shown TextView, one per line, depth first. Callers test it with
     * contains over the whole screen.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Returns the first EditText found depth first, shown or not, or null if there is none.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * findViewsWithText matches by contained text, ignoring case, and the first hit is used. The
     * walk climbs to a clickable ancestor and clicks it, and the looper is drained so the click's
     * posted work runs.
     */
    private static void tap(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Loads the activity class named in the intent's component and builds it with that intent, so
     * the extras handed on reach the next screen.
     */
    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void anAddedAddressIsVerifiedAndListed() throws Exception {
        ServerRule.signUp("eve@mail.example", "secret-7");
        Activity list = Robolectric.buildActivity(UserTrackEmailMainActivity.class).setup().get();
        // The list has loaded once Add email shows. Only then does the address's absence mean
        // anything.
        ServerRule.await(() -> texts(list.getWindow().getDecorView()).contains("Add email"));
        assertFalse(texts(list.getWindow().getDecorView()).contains(SHOP));
        tap(list, "Add email");
        Intent toInput = shadowOf(list).getNextStartedActivity();
        assertEquals(UserTrackEmailInputActivity.class.getName(), toInput.getComponent().getClassName());

        Activity input = open(toInput);
        field(input.getWindow().getDecorView()).setText(SHOP);
        ShadowLooper.idleMainLooper();
        tap(input, "Next");
        // The verify screen starts only after the server answers Next. peek waits without taking
        // the intent, and getNextStartedActivity takes it afterwards.
        ServerRule.await(() -> shadowOf(input).peekNextStartedActivity() != null);
        Intent toVerify = shadowOf(input).getNextStartedActivity();
        assertEquals(UserTrackEmailVerifyActivity.class.getName(), toVerify.getComponent().getClassName());

        Activity verify = open(toVerify);
        // The test server returns the code it mailed to that address, as JSON with a code field.
        String code = JsonParser.parseString(ServerRule.get("/__test/code?email=" + SHOP)).getAsJsonObject().get("code").getAsString();
        field(verify.getWindow().getDecorView()).setText(code);
        ShadowLooper.idleMainLooper();
        tap(verify, "Next");
        ServerRule.await(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // A fresh list screen loads the list from the server again.
        Activity again = Robolectric.buildActivity(UserTrackEmailMainActivity.class).setup().get();
        ServerRule.await(() -> texts(again.getWindow().getDecorView()).contains(SHOP));
        assertTrue(texts(again.getWindow().getDecorView()).contains(SHOP));
    }

    @Test
    public void aWrongCodeIsToldAsSuch() throws Exception {
        ServerRule.signUp("una@mail.example", "secret-7");
        Activity input = Robolectric.buildActivity(UserTrackEmailInputActivity.class).setup().get();
        field(input.getWindow().getDecorView()).setText("orders@mail.example");
        ShadowLooper.idleMainLooper();
        tap(input, "Next");
        ServerRule.await(() -> shadowOf(input).peekNextStartedActivity() != null);

        Activity verify = open(shadowOf(input).getNextStartedActivity());
        field(verify.getWindow().getDecorView()).setText("000000");
        ShadowLooper.idleMainLooper();
        // Clears earlier toasts, so the wait below ends only on one shown after this tap.
        ShadowToast.reset();
        tap(verify, "Next");
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
    }
}
