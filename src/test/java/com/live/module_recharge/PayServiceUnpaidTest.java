/*
 * Checks that the pay service gets no working billing connection under Robolectric once it is
 * bound and resumed. Billing stays not ready and no connection callback arrives. An in-app
 * purchase attempt only shows the init-failure toast. A Recorder wraps whatever listener is
 * registered after binding: it counts connections and collects purchases, then forwards every
 * callback, so the service receives the same calls while the test watches them. At the end, no
 * purchase has been reported and OrderStore is still empty.
 */
package com.live.module_recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.services.ServiceLocator;

import com.android.billingclient.api.Purchase;
import com.live.module_recharge.utils.googlePlay.GoogleBillingUtilsNew;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import recharge.pricing.OrderStore;
import stubs.server.StandInServer;

/** With the Google Play Billing stand-in, binding the pay service to a screen leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayServiceUnpaidTest {

    /**
     * The server is started once for the whole class; this class does not call AppFlow.begin, so
     * there is no reset between tests.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void bindingBillingGrantsNothingAndBuyingIsRefused() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayService service = (PayService) ServiceLocator.Companion.getInstance().getLifecycleHandler();

        service.bindActivity(activity);
        // The listener is read after bindActivity, so the recorder wraps the one that binding left
        // registered and forwards callbacks to it.
        Recorder recorder = new Recorder(GoogleBillingUtilsNew.Companion.getListener());
        GoogleBillingUtilsNew.Companion.setListener(recorder);
        service.onResume();
        // Idling the main looper runs whatever onResume posted, so the readiness checks below see
        // its outcome.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(GoogleBillingUtilsNew.Companion.getInstance().isBillingReady());
        assertEquals(0, recorder.connected);

        // With billing not ready, this attempt is expected to end in the toast and never reach the
        // listener.
        GoogleBillingUtilsNew.Companion.getInstance().purchaseInApp(activity, "3102", "1", "7");
        assertTrue(toastShown(activity.getString(R.string.recharge_google_billing_init_failure)));

        assertTrue(recorder.purchases.isEmpty());
        assertTrue(OrderStore.INSTANCE.getAllOrders().isEmpty());
    }

    /** Toasts reach the main thread by way of an IO thread; waits up to 5 s for this one. */
    private static boolean toastShown(String text) throws InterruptedException {
        // Polls in 10 ms steps, idling the main looper each round so that a toast posted from
        // another thread gets shown. For example, a toast that arrives after about 120 ms is found
        // around the 12th round.
        for (int i = 0; i < 500 && !ShadowToast.showedToast(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The check runs once more after the loop because the last round sleeps and idles without
        // testing the condition again.
        return ShadowToast.showedToast(text);
    }

    /** Records what billing reports to the pay service, and passes it on. */
    private static final class Recorder implements GoogleBillingUtilsNew.BillingCallback {
        /**
         * The wrapped listener; every override forwards to it, so the recorder changes nothing
         * that the service sees.
         */
        private final GoogleBillingUtilsNew.BillingCallback service;
        final List<Purchase> purchases = new ArrayList<>();
        /**
         * Incremented by onConnected only; the test expects it to stay at 0.
         */
        int connected;

        Recorder(GoogleBillingUtilsNew.BillingCallback service) {
            this.service = service;
        }

        @Override
        public void onConnected() {
            connected++;
            service.onConnected();
        }

        @Override
        public void onDisconnected() {
            service.onDisconnected();
        }

        @Override
        public void onError(int code) {
            service.onError(code);
        }

        @Override
        public void onUserCanceled() {
            service.onUserCanceled();
        }

        @Override
        public void onPurchaseUpdated(Purchase purchase, String skuType) {
            purchases.add(purchase);
            service.onPurchaseUpdated(purchase, skuType);
        }

        @Override
        public void onPurchaseReceived(Purchase purchase) {
            purchases.add(purchase);
            service.onPurchaseReceived(purchase);
        }
    }
}
