// Stand-in for Google Play Billing (com.android.billingclient:billing 4.0): there is no Play Store here,
// so it always answers unpaid: the client never connects (BILLING_UNAVAILABLE), lists no products and
// no purchases, cannot launch a purchase and confirms nothing. Only the members the app calls.
//
// The client answers as the real library does on a device without Google Play: startConnection
// reports BILLING_UNAVAILABLE (chosen over "connected, nothing bought" because nothing here can take
// a payment, so the app takes its own no-store path). Every answer arrives on the main thread, after
// the call returns, as the real service's answers do. The purchases listener is kept and never called.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final BillingResult UNAVAILABLE = new BillingResult(
            BillingResponseCode.BILLING_UNAVAILABLE, "Google Play Billing is not available (stand-in)");

    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Never: the client does not connect. */
    public boolean isReady() {
        return false;
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(UNAVAILABLE));
    }

    public void endConnection() {
    }

    /** No products. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        main.post(() -> listener.onSkuDetailsResponse(UNAVAILABLE, Collections.emptyList()));
    }

    /** No purchases. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(UNAVAILABLE, Collections.emptyList()));
    }

    /** The user cannot pay: no purchase screen opens and the purchases listener is not called. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return UNAVAILABLE;
    }

    /** Nothing is acknowledged. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(UNAVAILABLE));
    }

    /** Nothing is consumed. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        main.post(() -> listener.onConsumeResponse(UNAVAILABLE, params.getPurchaseToken()));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient();
        }
    }
}
