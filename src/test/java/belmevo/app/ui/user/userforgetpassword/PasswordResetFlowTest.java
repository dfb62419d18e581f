/*
 * Walks the forgotten-password flow through three activities. Each activity is built from the
 * intent its predecessor started for a result. Direct login requests then prove that only the new
 * password is accepted. fill collects the visible views and types the given texts into the
 * EditTexts in tree order. It then clicks the first TextView with the button label and waits until
 * the screen starts another activity or finishes. send builds a request around an AtomicReference
 * and waits until the success callback fills it. The mailed code is read from a test endpoint of
 * the server.
 */
package belmevo.app.ui.user.userforgetpassword;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.account.request.AccountRequests;
import app.account.request.UserInfo;
import app.injection.AppComponent;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.testing.ServerRule;
import belmevo.app.ui.user.usercheckverification.CheckVerificationActivity;
import belmevo.app.ui.user.userresetpassword.ResetPasswordActivity;

/** A forgotten password: the e-mail, the mailed code, a new password; signing in then takes the new one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetFlowTest {
    private static final String EMAIL = "lee@mail.example";

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * A view that is not VISIBLE is dropped together with its whole subtree, so fields inside a
     * hidden or gone container are never typed into.
     */
    private static void views(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Types into the screen's fields in order, taps the text named and returns the screen that is asked for. */
    private static ShadowActivity.IntentForResult fill(Activity screen, String button, String... texts) throws Exception {
        List<View> all = new ArrayList<>();
        views(screen.getWindow().getDecorView(), all);
        int field = 0;
        for (View v : all) {
            // Extra fields beyond the given texts are left untouched. If there are fewer fields
            // than texts, the extra texts are ignored.
            if (v instanceof EditText && field < texts.length) {
                ((EditText) v).setText(texts[field++]);
            }
        }
        // Lets work posted by the text changes run before the button is looked for and clicked.
        ShadowLooper.idleMainLooper();
        for (View v : all) {
            if (v instanceof TextView && button.contentEquals(((TextView) v).getText())) {
                v.performClick();
                break;
            }
        }
        ShadowActivity shadow = shadowOf(screen);
        // Either outcome ends the wait. The first two screens start the next one, while the reset
        // screen only finishes with a result, so its return value here is ignored.
        ServerRule.await(() -> shadow.peekNextStartedActivityForResult() != null || screen.isFinishing());
        return shadow.getNextStartedActivityForResult();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> ApiResponse<T> send(java.util.function.Function<AtomicReference<ApiResponse<T>>, belmevo.app.backend.common.net.api.ApiResponseRequest> request) throws Exception {
        // The function receives the empty reference and must return a request whose success
        // callback sets it. The callers' error callbacks do nothing, so a failed request never
        // fills the reference.
        AtomicReference<ApiResponse<T>> answer = new AtomicReference<>();
        AppComponent.getInstance().getStorage().send(request.apply(answer));
        ServerRule.await(() -> answer.get() != null);
        return answer.get();
    }

    private static String code() throws Exception {
        return JsonParser.parseString(ServerRule.get("/__test/code?email=" + EMAIL)).getAsJsonObject().get("code").getAsString();
    }

    @Test
    public void theNewPasswordSignsIn() throws Exception {
        AccountRequests requests = AppComponent.getInstance().getSession();
        ServerRule.signUp(EMAIL, "old-pass-1");
        // Sign-up leaves the new user held. Signing out makes the flow run as it would for a
        // logged-out user.
        AppComponent.getInstance().getNetwork().signOut();

        Activity forgot = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ShadowActivity.IntentForResult toCode = fill(forgot, "Next", EMAIL);
        assertEquals(CheckVerificationActivity.class.getName(), toCode.intent.getComponent().getClassName());

        Activity verify = Robolectric.buildActivity(CheckVerificationActivity.class, toCode.intent).setup().get();
        ShadowActivity.IntentForResult toPassword = fill(verify, "Next", code());
        assertEquals(ResetPasswordActivity.class.getName(), toPassword.intent.getComponent().getClassName());

        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, toPassword.intent).setup().get();
        fill(reset, "Confirm", "new-pass-2", "new-pass-2");
        // The reset screen reports success to its caller through RESULT_OK, which is the only
        // outcome checked on it.
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());

        // The old password must now be refused with exactly this response code. The new one must
        // give code 0 and return the user with the same e-mail.
        ApiResponse<Object> old = send(a -> requests.buildLogin(EMAIL, "old-pass-1", "", r -> a.set((ApiResponse) r), e -> { }));
        assertEquals(-10010403, old.getCode());
        ApiResponse<Object> renewed = send(a -> requests.buildLogin(EMAIL, "new-pass-2", "", r -> a.set((ApiResponse) r), e -> { }));
        assertEquals(0, renewed.getCode());
        assertEquals(EMAIL, ((UserInfo) renewed.getData()).getEmail());
    }
}
