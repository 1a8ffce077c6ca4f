// Stand-in for Google Play Billing (com.android.billingclient:billing 4.0): there is no Play Store here,
// so it always answers unpaid: the client never connects (BILLING_UNAVAILABLE), lists no products and
// no purchases, cannot launch a purchase and confirms nothing. Only the members the app calls.
//
// No query and no purchase flow ever yields a purchase, so the stand-in never makes one; the type is
// here for the code that handles purchases.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class Purchase {
    private final String orderId;
    private final String originalJson;
    private final String signature;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;
    private final ArrayList<String> skus;
    private final AccountIdentifiers accountIdentifiers;

    private Purchase(String orderId, String originalJson, String signature, String purchaseToken,
                     int purchaseState, boolean acknowledged, ArrayList<String> skus,
                     AccountIdentifiers accountIdentifiers) {
        this.orderId = orderId;
        this.originalJson = originalJson;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.skus = skus;
        this.accountIdentifiers = accountIdentifiers;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** 1 = purchased, 2 = pending (0 = unspecified). */
    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }
}
