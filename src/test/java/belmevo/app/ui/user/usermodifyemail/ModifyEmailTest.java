/*
 * Walks the two screens of the e-mail change. First a code is sent to the current address and
 * checked. Then the new address gets its own code, after which the held user's e-mail must be the
 * new one. tap, showsText and field each call shown afresh, so they see only what is on screen at
 * the moment of the call. Codes for each address are read from a test endpoint of the server.
 */
package belmevo.app.ui.user.usermodifyemail;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.injection.AppComponent;
import belmevo.app.testing.ServerRule;

/** Changing the login e-mail: a code to the current address, then the new address and its code. */
@RunWith(RobolectricTestRunner.class)
public class ModifyEmailTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * The walk still enters hidden groups, but their children fail isShown, because Android's
     * isShown requires every ancestor to be visible too.
     */
    private static List<View> shown(View view, List<View> out) {
        if (view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Clicks the first enabled TextView, in tree order, whose text equals the label exactly, then
     * waits for the given condition. If no such view exists, the test fails at once instead of
     * waiting.
     */
    private static void tap(Activity screen, String text, BooleanSupplier done) throws Exception {
        for (View v : shown(screen.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isEnabled()) {
                v.performClick();
                ServerRule.await(done);
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static boolean showsText(Activity screen, String text) {
        return shown(screen.getWindow().getDecorView(), new ArrayList<>()).stream()
                .anyMatch(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Index 0 means the first field visible at the time of the call.
     */
    private static EditText field(Activity screen, int index) {
        List<EditText> fields = new ArrayList<>();
        for (View v : shown(screen.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof EditText) {
                fields.add((EditText) v);
            }
        }
        return fields.get(index);
    }

    private static String code(String email) throws Exception {
        return JsonParser.parseString(ServerRule.get("/__test/code?email=" + email)).getAsJsonObject().get("code").getAsString();
    }

    @Test
    public void theNewAddressBecomesTheLogin() throws Exception {
        ServerRule.signUp("old@mail.example", "secret-6");
        Activity current = Robolectric.buildActivity(CheckModifyEmailCodeActivity.class).setup().get();
        // Confirm here sends a code to the current address. Next appearing marks that the code
        // step is on screen.
        tap(current, "Confirm", () -> showsText(current, "Next"));
        field(current, 0).setText(code("old@mail.example"));
        // The idle lets the typed code take effect before Next is looked up, since tap skips
        // disabled views.
        ShadowLooper.idleMainLooper();
        tap(current, "Next", current::isFinishing);
        // The intent the first screen started is handed on unchanged, so the second screen gets
        // whatever extras the first put in.
        Intent next = shadowOf(current).getNextStartedActivity();
        assertEquals(CheckNewEmailActivity.class.getName(), next.getComponent().getClassName());

        Activity fresh = Robolectric.buildActivity(CheckNewEmailActivity.class, next).setup().get();
        // The trailing space that a keyboard's suggestion leaves is not part of the address.
        field(fresh, 0).setText("new@mail.example ");
        ShadowLooper.idleMainLooper();
        // Send code must be sent for the trimmed address. The code is fetched for the address
        // without the space, and the final assertion compares against that same address.
        tap(fresh, "Send code", () -> showsText(fresh, "Confirm"));
        field(fresh, 0).setText(code("new@mail.example"));
        ShadowLooper.idleMainLooper();
        tap(fresh, "Confirm", fresh::isFinishing);
        assertEquals("new@mail.example", AppComponent.getInstance().getNetwork().getCurrentUser().getEmail());
    }
}
