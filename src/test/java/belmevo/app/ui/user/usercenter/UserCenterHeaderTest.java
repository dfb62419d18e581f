/*
 * Drives the main activity to its user tab and checks that the header follows the signed-in user's
 * e-mail. changeEmail edits the current user, pushes it through updateUser and drains the main
 * looper. The address is changed once while the activity is stopped and once while it is resumed,
 * so both the refresh on restart and the live update are checked.
 */
package belmevo.app.ui.user.usercenter;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.account.request.UserInfo;
import app.account.request.UserStateManager;
import app.injection.AppComponent;
import belmevo.app.testing.ServerRule;
import belmevo.app.ui.main.YQMainActivity;

/** The user center's header shows the e-mail the held user has now, changed while it was hidden or shown. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterHeaderTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Searches depth-first. A match is by substring, so a TextView holding more than the address
     * still counts. Hidden views are searched too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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

    /** What the change-e-mail screen does once the server accepts the address. */
    private static void changeEmail(String email) {
        UserStateManager users = AppComponent.getInstance().getNetwork();
        UserInfo user = users.getCurrentUser();
        user.setEmail(email);
        users.updateUser(user);
        // Draining the main looper lets work posted by the update reach the views before the
        // caller looks at them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theHeaderShowsTheChangedEmail() throws Exception {
        ServerRule.signUp("head@mail.example", "secret-6");
        ActivityController<YQMainActivity> main = Robolectric.buildActivity(YQMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("parcelapp://user.parcelapp.example/"))).setup();
        // The tab at index 2 is the one whose header the assertions read. Idling afterwards lets
        // that page's views appear.
        main.get().getViewModel().selectedTab.set(2);
        ShadowLooper.idleMainLooper();
        View root = main.get().getWindow().getDecorView();
        assertTrue(shows(root, "head@mail.example"));

        main.pause().stop();
        changeEmail("hidden@mail.example");
        // Restarting and resuming the activity is what must pick up the change made while it was
        // stopped. The idle then runs what the lifecycle calls posted.
        main.restart().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(root, "hidden@mail.example"));

        // No looper idle or restart follows this step beyond the one inside changeEmail, so this
        // checks the update while the header is visible.
        changeEmail("shown@mail.example");
        assertTrue(shows(root, "shown@mail.example"));
    }
}
