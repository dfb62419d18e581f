/*
 * Signs up and signs out, opens the log-in form, and clicks Log in three times with a wrong
 * password. It then expects the captcha view to be showing. Next it reads the current captcha from
 * a test endpoint, enters the right password and that code, and waits for the user to be held. All
 * views are collected once, before any click, so the captcha is found while still hidden and the
 * same references are used after it appears.
 */
package belmevo.app.ui.user.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.injection.AppComponent;
import belmevo.app.testing.ServerRule;
import belmevo.app.ui.base.widget.VerificationView;

/** After three wrong passwords the log-in form shows a captcha; the code typed there is sent with the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginCaptchaTest {
    private static final String EMAIL = "ivy@mail.example";

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theCaptchaTypedInTheFormIsSent() throws Exception {
        ServerRule.signUp(EMAIL, "secret-6");
        AppComponent.getInstance().getNetwork().signOut();
        Activity form = Robolectric.buildActivity(LogInActivity.class).setup().get();
        List<View> all = new ArrayList<>();
        views(form.getWindow().getDecorView(), all);
        List<EditText> fields = new ArrayList<>();
        VerificationView captcha = null;
        Button login = null;
        // The last match of each kind wins. The fields keep tree order, and the indices below rely
        // on it: e-mail first, password second, and the captcha code third.
        for (View v : all) {
            if (v instanceof EditText) fields.add((EditText) v);
            if (v instanceof VerificationView) captcha = (VerificationView) v;
            if (v instanceof Button && "Log in".contentEquals(((Button) v).getText())) login = (Button) v;
        }
        fields.get(0).setText(EMAIL);
        fields.get(1).setText("wrong-6");
        for (int i = 1; i <= 3; i++) {
            login.performClick();
            // shown copies i for the lambda. Each failed attempt is counted by the toast it
            // raises, so attempt i waits until at least i toasts have appeared.
            int shown = i;
            ServerRule.await(() -> ShadowToast.shownToastCount() >= shown);
        }
        assertTrue(captcha.isShown());

        // The captcha is read only after the third failure, once the form is showing it, and the
        // test sends it with the correct password.
        String code = JsonParser.parseString(ServerRule.get("/__test/captcha")).getAsJsonObject().get("code").getAsString();
        fields.get(1).setText("secret-6");
        fields.get(2).setText(code);
        login.performClick();
        ServerRule.await(() -> AppComponent.getInstance().getNetwork().getCurrentUser() != null);
        assertEquals(EMAIL, AppComponent.getInstance().getNetwork().getCurrentUser().getEmail());
    }
}
