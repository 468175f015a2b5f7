package com.example.newss.main.in_app;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The purchase check: asks the billing client which in-app products the user owns.
 */
public class InAppUtil {
    /** Set when a purchase of the premium version is owned. */
    public static boolean isRegisted = false;

    public interface ConnectSuccessListener {
        void onSuccess();

        void disConnected();
    }

    /**
     * Once the billing client answers its connection, sets isRegisted if one of skus is owned and
     * calls onSuccess. Where billing is unavailable no purchase is owned.
     */
    public static void configPurchase(Context context, ConnectSuccessListener listener, List<String> skus) {
        BillingClient billingClient = BillingClient.newBuilder(context)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                    }
                })
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                        for (Purchase purchase : purchases) {
                            if (isOwned(purchase, skus)) {
                                isRegisted = true;
                            }
                        }
                        billingClient.endConnection();
                        listener.onSuccess();
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                listener.disConnected();
            }
        });
    }

    /** A purchase that is paid (not pending) for one of skus. */
    public static boolean isOwned(Purchase purchase, List<String> skus) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return false;
        }
        for (String sku : purchase.getSkus()) {
            if (skus.contains(sku)) {
                return true;
            }
        }
        return false;
    }
}
