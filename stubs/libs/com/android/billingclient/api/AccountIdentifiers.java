// Stand-in for Google Play Billing (com.android.billingclient:billing 4.0): there is no Play Store here,
// so it always answers unpaid: the client never connects (BILLING_UNAVAILABLE), lists no products and
// no purchases, cannot launch a purchase and confirms nothing. Only the members the app calls.
package com.android.billingclient.api;

public final class AccountIdentifiers {
    private final String obfuscatedAccountId;

    AccountIdentifiers(String obfuscatedAccountId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }
}
