/*
 * Robolectric tests of the account flow against a test server that is started once for the class.
 * Each test registers a new email in two steps: a register request, then a profile-fill request
 * that uses the verification code read from the server's test endpoint. The test then checks the
 * user state after sign-out and after login. Requests go through the backend's send, and each
 * result arrives in a callback that stores the response in an AtomicReference. The send helper
 * waits on the server rule until that reference is filled.
 */
package app.account.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.injection.AppComponent;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.testing.ServerRule;

/** Register, sign in and a wrong password, through the graph that YQApplication builds. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    private AccountRequests requests;
    private UserBackend backend;
    private UserStateManager state;

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    @Before
    public void graph() {
        // Before each test, the accessors are read again from whatever component getInstance
        // returns.
        AppComponent component = AppComponent.getInstance();
        requests = component.getSession();
        backend = component.getStorage();
        state = component.getNetwork();
    }

    private <T> ApiResponse<T> send(ApiResponseRequest<T> request, AtomicReference<ApiResponse<T>> answer) throws Exception {
        backend.send(request);
        // Waits until the success callback has stored a response. The error callbacks used in this
        // class are empty, so only a success callback can end the wait.
        ServerRule.await(() -> answer.get() != null);
        return answer.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void register(String email, String password) throws Exception {
        AtomicReference<ApiResponse<java.util.Map>> sent = new AtomicReference<>();
        // Expects response code 0 from the register request before asking the server for the
        // emailed code.
        assertEquals(0, send(requests.buildRegister(email, "", false, false, sent::set, error -> { }), sent).getCode());
        // The server's test endpoint returns JSON with a code field for the given email. That
        // code, together with the password given twice, completes the profile fill.
        String code = JsonParser.parseString(ServerRule.get("/__test/code?email=" + email)).getAsJsonObject().get("code").getAsString();
        AtomicReference<ApiResponse<UserInfo>> filled = new AtomicReference<>();
        assertEquals(0, send(requests.buildProfileFill(email, code, password, password, filled::set, error -> { }), filled).getCode());
    }

    @Test
    public void registeredUserSignsInAndIsHeld() throws Exception {
        register("ann@mail.example", "secret-1");
        assertEquals("ann@mail.example", state.getCurrentUser().getEmail());
        state.signOut();
        assertNull(state.getCurrentUser());

        AtomicReference<ApiResponse<Object>> login = new AtomicReference<>();
        ApiResponse<Object> answer = send(requests.buildLogin("ann@mail.example", "secret-1", "", login::set, error -> { }), login);
        assertEquals(0, answer.getCode());
        assertTrue(answer.getData() instanceof UserInfo);
        assertNotNull(AppComponent.getInstance().getRules().getUserInfo());
        assertEquals("ann@mail.example", state.getCurrentUser().getEmail());
    }

    @Test
    public void wrongPasswordIsRefusedAndNoUserIsHeld() throws Exception {
        register("bob@mail.example", "secret-2");
        state.signOut();
        AtomicReference<ApiResponse<Object>> login = new AtomicReference<>();
        ApiResponse<Object> answer = send(requests.buildLogin("bob@mail.example", "wrong-pass", "", login::set, error -> { }), login);
        assertEquals(-10010403, answer.getCode());
        assertNull(answer.getData());
        assertNull(state.getCurrentUser());
    }
}
