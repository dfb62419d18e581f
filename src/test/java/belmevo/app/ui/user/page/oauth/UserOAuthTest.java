/*
 * Signs a user up, opens the consent page with an authorization link and waits for the server's
 * data. It counts the shown compound buttons as scopes, ticks one, presses the button and reads
 * the URL returned in the result intent. The local find skips compound buttons, so a Button search
 * lands on the authorize button rather than a scope toggle. Views.find is used when a
 * CompoundButton itself is wanted.
 */
package belmevo.app.ui.user.page.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import belmevo.app.testing.ServerRule;
import belmevo.app.testing.Views;

/** A partner shop asks for consent: the signed-in user sees the partner and its scopes and authorizes it. */
@RunWith(RobolectricTestRunner.class)
public class UserOAuthTest {
    /**
     * redirect_uri is percent-encoded with lower-case hex. The last assertion expects those exact
     * characters in the returned URL, so re-encoding to upper case would fail it.
     */
    private static final Uri ASK = Uri.parse("parcelapp://user.parcels.example/oauth?response_type=code"
            + "&client_id=YOUR_CLIENT_ID&redirect_uri=http%3a%2f%2fpartner-shop.example%2fback");

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Returns the first shown view of type whose text contains part, or the first shown view of
     * type when part is null. With a non-null part, type must be a TextView kind for the cast to
     * hold.
     */
    private static <T extends View> T find(View view, Class<T> type, String part) {
        if (type.isInstance(view) && view.isShown() && !(view instanceof CompoundButton)
                && (part == null || ((TextView) view).getText().toString().contains(part))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int scopes(View view) {
        // Counts each shown CompoundButton in the tree, the view itself included. A result of two
        // means two scope toggles on screen.
        int count = view instanceof CompoundButton && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += scopes(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void theSignedInUserAuthorizesThePartner() throws Exception {
        ServerRule.signUp("joe@mail.example", "secret-5");
        Activity page = Robolectric.buildActivity(UserOAuthActivity.class, new Intent().setData(ASK)).setup().get();
        View root = page.getWindow().getDecorView();
        ServerRule.await(() -> find(root, TextView.class, "DHL Global Buy") != null);
        assertTrue(find(root, TextView.class, "joe@mail.example") != null);
        assertEquals(2, scopes(root));

        // The optional scope ticked too: the authorize page gets both.
        Views.find(root, CompoundButton.class, "Your tracked parcels").performClick();
        // Compound buttons are skipped, so the first shown Button is the authorize button.
        find(root, Button.class, null).performClick();
        ServerRule.await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        String url = shadowOf(page).getResultIntent().getStringExtra("AUTHORIZE_URL");
        // The scope list arrives comma-joined and encoded, %2C being a comma.
        assertTrue(url, url.contains("client_id=YOUR_CLIENT_ID") && url.contains("sessionId=")
                && url.contains("scope=basic%2Ctrack"));
        // The partner's address goes on as it came, encoded.
        assertTrue(url, url.contains("redirect_uri=http%3a%2f%2fpartner-shop.example%2fback"));
    }
}
