/*
 * Checks the message list against the test server. One test signs a user up, plants a message for
 * them through a test endpoint, polls until its title shows and clicks its row. The other signs
 * out and expects the list to finish at once and start the sign-in screen. Its text helper matches
 * the exact TextView text depth first and, unlike the helpers in the other tests, ignores
 * visibility.
 */
package belmevo.app.ui.user.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.injection.AppComponent;
import belmevo.app.testing.ServerRule;
import belmevo.app.ui.user.msg.detail.common.MessageDetailActivity;
import belmevo.app.ui.user.msg.main.common.MessageMainActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

/** The message center: the signed-in user's messages from the server, a row opens its detail; logged out goes to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    private static TextView text(View view, String wanted) {
        if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText())) {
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
    public void rowsComeFromTheServerAndOpenTheirDetail() throws Exception {
        ServerRule.signUp("kim@mail.example", "secret-3");
        // Only the title is URL-encoded, as it holds a space.
        ServerRule.get("/__test/message?email=kim@mail.example&title=" + URLEncoder.encode("Parcel delayed", StandardCharsets.UTF_8.name()) + "&content=Sorry");
        Activity list = Robolectric.buildActivity(MessageMainActivity.class).setup().get();
        ServerRule.await(() -> text(list.getWindow().getDecorView(), "Parcel delayed") != null);
        // A Welcome text shows as well once the server's list has loaded.
        assertTrue(text(list.getWindow().getDecorView(), "Welcome") != null);

        View row = text(list.getWindow().getDecorView(), "Parcel delayed");
        // Climbs to the nearest clickable ancestor, which carries the row's click handling.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void loggedOutTheListSendsToSignIn() {
        AppComponent.getInstance().getNetwork().signOut();
        // Only create runs, not the full setup. The activity already finishes and starts sign-in
        // during onCreate.
        Activity list = Robolectric.buildActivity(MessageMainActivity.class).create().get();
        assertTrue(list.isFinishing());
        assertEquals(UserEntranceActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
