// Stand-in for the Facebook SDK's app-event logger (ad/analytics reporting): the real one sends events to
// Facebook's servers, which are neither reachable nor wanted here. Purchases are dropped.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    private AppEventsLogger() {}

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }
}
