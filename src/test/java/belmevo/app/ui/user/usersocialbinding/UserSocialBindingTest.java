/*
 * Links a Google account to a signed-up user by sending a third-party login request with platform
 * 2. It then opens the linked-accounts activity and checks the platform rows' checked states.
 * Unchecking the Google row starts a confirmation activity for a result. The test feeds back an OK
 * result with the platform and action 1, waits for the pending request to clear, and reopens the
 * screen to see the row unchecked.
 */
package belmevo.app.ui.user.usersocialbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.injection.AppComponent;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.testing.ServerRule;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

/** Linked accounts: a linked Google account shows checked, and the confirmed unlink clears it. */
@RunWith(RobolectricTestRunner.class)
public class UserSocialBindingTest {
    /**
     * The platform number is used both in the link request and in the row lookup, so the two must
     * agree.
     */
    private static final int GOOGLE = 2;

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /** Opens the screen and waits for its list of linked accounts. */
    private static UserSocialBindingActivity open() throws Exception {
        UserSocialBindingActivity page = Robolectric.buildActivity(UserSocialBindingActivity.class).setup().get();
        // A null pendingRequest means no request is in flight, so the list has been loaded. The
        // same check ends the wait after the unlink.
        ServerRule.await(() -> page.getBinding().pendingRequest.get() == null);
        assertFalse(page.isFinishing());
        return page;
    }

    private static boolean linked(UserSocialBindingActivity page, int platform) {
        // Casts the binding to the view model to reach its rows by platform number.
        return ((UserSocialBindingViewModel) page.getBinding()).getItemByPlatform(platform).checked.get();
    }

    @Test
    public void aLinkedAccountIsListedAndUnlinked() throws Exception {
        ServerRule.signUp("links@mail.example", "secret-6");
        AtomicReference<ApiResponse<?>> linked = new AtomicReference<>();
        AppComponent.getInstance().getStorage().send(AppComponent.getInstance().getSession()
                .buildThirdPartyLoginWithoutLanguage(GOOGLE, "google-links", 1, null, linked::set, e -> { }));
        ServerRule.await(() -> linked.get() != null);

        UserSocialBindingActivity page = open();
        assertTrue(linked(page, GOOGLE));
        // Platform 0 was never linked, so its row must stay unchecked.
        assertFalse(linked(page, 0));

        // Switching the row off asks for confirmation, which answers with the platform and action 1.
        ((UserSocialBindingViewModel) page.getBinding()).getItemByPlatform(GOOGLE).checked.set(false);
        // Setting checked to false on the model is enough to start the confirmation. Its intent is
        // taken as it was started, for a result.
        Intent confirm = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(YQFragmentActivity.class.getName(), confirm.getComponent().getClassName());
        shadowOf(page).receiveResult(confirm, Activity.RESULT_OK, new Intent().putExtra("platformType", GOOGLE).putExtra("ACTION_TYPE", 1));
        ServerRule.await(() -> page.getBinding().pendingRequest.get() == null);

        // A fresh activity loads its list from the server again, so this checks that the unlink
        // was stored and not only that the old screen changed.
        assertFalse(linked(open(), GOOGLE));
    }
}
