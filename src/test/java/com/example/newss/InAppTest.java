/*
 * Drives the premium purchase screen through Robolectric. One test follows the download button of
 * an unpaid item to that screen and checks its buy and close buttons. The other feeds purchases
 * straight into the screen's purchase callback and reads the static InAppUtil.isRegisted flag
 * afterwards.
 */
package com.example.newss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.newss.home.activity.Map_Dl_Activity;
import com.example.newss.main.InApp_Activity;
import com.example.newss.main.in_app.InAppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class InAppTest extends AppTest {

    @Test
    public void unpaidDownloadOpensPremiumWhereBuyingSaysWhyAndCloseCloses() {
        Map_Dl_Activity detail = detail(0);
        detail.findViewById(R.id.click_dl_ori).performClick();
        idle();
        InApp_Activity inApp = next(detail, InApp_Activity.class);
        inApp.findViewById(R.id.in_app_main).performClick();
        idle();
        // Under Robolectric the buy button ends in this toast rather than in a purchase flow.
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        inApp.findViewById(R.id.clear_in_app).performClick();
        assertTrue(inApp.isFinishing());
    }

    private static boolean registeredAfter(String purchaseJson) throws Exception {
        // The flag is static and shared across tests, so it is cleared first; otherwise a true
        // left by an earlier call would pass the next check.
        InAppUtil.isRegisted = false;
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        Robolectric.buildActivity(InApp_Activity.class).setup().get()
                .onPurchasesUpdated(ok, Collections.singletonList(new Purchase(purchaseJson, "")));
        return InAppUtil.isRegisted;
    }

    @Test
    public void onlyAPaidPremiumPurchaseRegisters() throws Exception {
        // Only the first of these three purchases sets the flag: productId premium_version with
        // purchaseState 0. State 4, or another product id, leaves it false.
        assertTrue(registeredAfter("{\"productId\":\"premium_version\",\"purchaseState\":0}"));
        assertFalse(registeredAfter("{\"productId\":\"premium_version\",\"purchaseState\":4}"));
        assertFalse(registeredAfter("{\"productId\":\"other\",\"purchaseState\":0}"));
    }
}
