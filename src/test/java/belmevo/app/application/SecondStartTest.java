/*
 * Signs up through the test server, then calls the application's onCreate again to stand for a new
 * process with its stored data kept. The test checks that the account info request still succeeds
 * while signed in, and fails after sign out and another start.
 */
package belmevo.app.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.account.request.AccountRequests;
import app.injection.AppComponent;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.testing.ServerRule;

/** What a second start of the application (the process ended, the data kept) finds of the first. */
@RunWith(RobolectricTestRunner.class)
public class SecondStartTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Builds the account info request from the session. The success callback stores the response
     * and the error callback ignores the failure. The request goes out through the storage
     * component, and the method waits until a response is set, then returns its code, where 0
     * means accepted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int accountInfoCode() throws Exception {
        AccountRequests requests = AppComponent.getInstance().getSession();
        AtomicReference<ApiResponse> answer = new AtomicReference<>();
        AppComponent.getInstance().getStorage().send(requests.buildAccountInfo(answer::set, e -> { }));
        ServerRule.await(() -> answer.get() != null);
        return answer.get().getCode();
    }

    @Test
    public void theSessionOutlivesTheProcessUntilTheUserSignsOut() throws Exception {
        ServerRule.signUp("second-start@mail.example", "secret-7");
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(0, accountInfoCode());

        // Signing out must clear the stored session, so the next start's request is answered with
        // a code other than 0.
        YQApplication.getApplicationComponent().getUserStateManager().signOut();
        RuntimeEnvironment.getApplication().onCreate();
        assertNotEquals(0, accountInfoCode());
    }
}
