/*
 * Creates an account through three activities: the sign-up screen, the code check and the password
 * screen. Each is built from the intent its predecessor started for a result. fill types texts
 * into the visible EditTexts in tree order, clicks the first enabled Button among the window's
 * touchables, and waits for the next activity to be requested. The code comes from a test endpoint
 * of the server. No user is held until the password screen submits, and after that the held user
 * must have the signed-up e-mail.
 */
package belmevo.app.ui.user.usersignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.injection.AppComponent;
import belmevo.app.testing.ServerRule;
import belmevo.app.ui.user.usercheckverification.CheckVerificationActivity;
import belmevo.app.ui.user.usersignupinformation.SignUpInformationActivity;

/** Sign-up through its three screens: e-mail, the mailed code, the password; the new user is then held. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Only the field's own visibility is checked, and the walk also enters hidden groups.
     */
    private static void edits(View view, List<EditText> out) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Types into the screen's fields in order, presses its main button and waits for the next screen. */
    private static ShadowActivity.IntentForResult fill(Activity screen, String... texts) throws Exception {
        List<EditText> fields = new ArrayList<>();
        edits(screen.getWindow().getDecorView(), fields);
        // Having more texts than visible fields throws here, which fails the test at this step.
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        ShadowLooper.idleMainLooper();
        Button submit = null;
        for (View v : screen.getWindow().getDecorView().getTouchables()) {
            // Keeps the first enabled Button in getTouchables order, so the screen's main button
            // must come first among the enabled ones.
            if (submit == null && v instanceof Button && v.isEnabled()) {
                submit = (Button) v;
            }
        }
        submit.performClick();
        ShadowActivity shadow = shadowOf(screen);
        // Only a started activity ends this wait, so fill cannot drive the last screen. That
        // screen is handled by hand below.
        ServerRule.await(() -> shadow.peekNextStartedActivityForResult() != null);
        return shadow.getNextStartedActivityForResult();
    }

    @Test
    public void emailCodeAndPasswordScreensCreateTheAccount() throws Exception {
        // Starting with no held user lets the later null check show that the code step alone signs
        // nobody in.
        AppComponent.getInstance().getNetwork().signOut();
        String email = "sam@mail.example";
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ShadowActivity.IntentForResult toCode = fill(signUp, email);
        assertEquals(CheckVerificationActivity.class.getName(), toCode.intent.getComponent().getClassName());

        String code = JsonParser.parseString(ServerRule.get("/__test/code?email=" + email))
                .getAsJsonObject().get("code").getAsString();
        Activity verify = Robolectric.buildActivity(CheckVerificationActivity.class, toCode.intent).setup().get();
        ShadowActivity.IntentForResult toPassword = fill(verify, code);
        assertEquals(SignUpInformationActivity.class.getName(), toPassword.intent.getComponent().getClassName());

        assertNull(AppComponent.getInstance().getNetwork().getCurrentUser());
        Activity password = Robolectric.buildActivity(SignUpInformationActivity.class, toPassword.intent).setup().get();
        List<EditText> fields = new ArrayList<>();
        edits(password.getWindow().getDecorView(), fields);
        fields.get(0).setText("secret-2");
        fields.get(1).setText("secret-2");
        ShadowLooper.idleMainLooper();
        // Here the first Button is clicked without checking that it is enabled. The wait below is
        // for the user to be held, not for a new activity.
        for (View v : password.getWindow().getDecorView().getTouchables()) {
            if (v instanceof Button) {
                v.performClick();
                break;
            }
        }
        ServerRule.await(() -> AppComponent.getInstance().getNetwork().getCurrentUser() != null);
        assertNotNull(AppComponent.getInstance().getNetwork().getCurrentUser());
        assertEquals(email, AppComponent.getInstance().getNetwork().getCurrentUser().getEmail());
    }
}
