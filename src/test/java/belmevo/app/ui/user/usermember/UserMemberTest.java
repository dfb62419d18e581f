/*
 * Checks that a signed-up user starts at membership level 0 and is turned away from the member
 * activity. It then creates a payment order, marks it paid through a test endpoint and refetches
 * the user. The held user's membership message must then carry level 4020, the number in the
 * ordered sku, and an end date thirty days ahead in UTC. After that the member activity stays
 * open.
 */
package belmevo.app.ui.user.usermember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.atomic.AtomicReference;

import app.account.request.UserInfo;
import app.injection.AppComponent;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backendpay.pay.model.PayOrderResponse;
import belmevo.app.backendpay.pay.model.PayProductInfo;
import belmevo.app.testing.ServerRule;
import belmevo.app.ui.user.usermember.viewmodel.UserMemberActivity;

/** Membership: a free user is sent away from the member page; once the order is paid, the page shows the level. */
@RunWith(RobolectricTestRunner.class)
public class UserMemberTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Calls getCurrentUser on each use instead of keeping a reference, so it follows whichever
     * user the network holds at that moment.
     */
    private static UserInfo.UserMessage membership() {
        return AppComponent.getInstance().getNetwork().getCurrentUser().getSpecialMessage();
    }

    @Test
    public void aPaidOrderMakesTheUserAMember() throws Exception {
        ServerRule.signUp("member@mail.example", "secret-7");
        // A free user's member page closes at once (and sends the user to the plans).
        assertTrue(Robolectric.buildActivity(UserMemberActivity.class).create().get().isFinishing());

        AtomicReference<ApiResponse<PayOrderResponse>> ordered = new AtomicReference<>();
        AppComponent.getInstance().getPayConfig().send(AppComponent.getInstance().getPayOrders().createPaymentRecordRequest(
                new PayProductInfo("Premium", "buyer.4020.month", 2, 1, 1, 2), ordered::set, e -> { }));
        ServerRule.await(() -> ordered.get() != null);
        String orderId = ordered.get().getData().getOrder().getId();
        // Creating the order alone must leave the level at 0; only the payment may raise it.
        assertEquals(0, membership().getMessageLevel());

        // The test pays; the app then reads the user again.
        ServerRule.get("/__test/pay?orderId=" + orderId + "&status=200");
        AppComponent.getInstance().getRules().fetchUserInfo();
        // fetchUserInfo returns before the answer arrives, so the test polls until the level
        // leaves 0 before checking its value.
        ServerRule.await(() -> membership().getMessageLevel() != 0);

        assertEquals(4020, membership().getMessageLevel());
        // The expected end date is today's UTC date plus 30 days, in LocalDate's ISO form
        // year-month-day.
        assertEquals(LocalDate.now(ZoneOffset.UTC).plusDays(30).toString(), membership().getExtraText());
        Activity page = Robolectric.buildActivity(UserMemberActivity.class).setup().get();
        assertFalse(page.isFinishing());
    }
}
