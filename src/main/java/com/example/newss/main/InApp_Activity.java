/*
 * Sells the one-time premium product. Each tap on the main view connects the billing client, looks
 * up the product's details and launches the purchase flow with them. The result comes back to
 * onPurchasesUpdated, which onCreate registers as the client's listener and which sets the shared
 * InAppUtil.isRegisted flag for an owned premium purchase. Any failed step shows the billing
 * result's debug message as a toast.
 */
package com.example.newss.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.newss.databinding.ActivityInAppBinding;
import com.example.newss.main.in_app.InAppUtil;

import java.util.Collections;
import java.util.List;

/**
 * Premium screen: buys the premium version, which lets the detail screen download.
 */
public class InApp_Activity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * The same list is used both to look up the product and to match purchases against it.
     */
    private static final List<String> PREMIUM = Collections.singletonList("premium_version");
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInAppBinding binding = ActivityInAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // enablePendingPurchases lets the client report purchases still awaiting payment. isOwned
        // later ignores these because they are not yet PURCHASED.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();

        binding.clearInApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.inAppMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buy();
            }
        });
    }

    /**
     * The client connects afresh on every tap, and the detail query is chained inside the setup
     * callback so it runs only after a successful connection.
     */
    private void Buy() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Show(billingResult);
                    return;
                }
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(PREMIUM).setType(BillingClient.SkuType.INAPP).build();
                billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails) {
                        // An OK answer with no details is treated as a failure too, because the
                        // flow needs a SkuDetails to launch.
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK
                                || skuDetails == null || skuDetails.isEmpty()) {
                            Show(result);
                            return;
                        }
                        // Only one id was requested, so the first detail is the premium product.
                        billingClient.launchBillingFlow(InApp_Activity.this,
                                BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build());
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // This covers a cancelled or failed purchase. A null purchases list with an OK code is
        // reported the same way.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Show(billingResult);
            return;
        }
        for (Purchase purchase : purchases) {
            // Only paid purchases of premium_version set the flag, and nothing here ever clears
            // it.
            if (InAppUtil.isOwned(purchase, PREMIUM)) {
                InAppUtil.isRegisted = true;
            }
        }
    }

    private void Show(BillingResult billingResult) {
        Toast.makeText(this, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Releases the connection the client holds for this screen.
        billingClient.endConnection();
        super.onDestroy();
    }
}
