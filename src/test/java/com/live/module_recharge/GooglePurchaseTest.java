/*
 * Drives one Google Play purchase from order to settlement. The test signs a user in, binds the
 * pay service to an activity, creates a subscription order through the repository and stores it
 * locally in OrderStore. It then hands a Purchase built from JSON, carrying the user's uid and the
 * order id, straight to the billing listener. It polls the account until the server reports it
 * valid. Pausing the service is then expected to empty OrderStore.
 */
package com.live.module_recharge;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import app.manager.KvStore;
import app.network.BaseObserver;
import app.recharge.order.OrderRepository;
import app.services.ServiceLocator;

import com.android.billingclient.api.Purchase;
import com.live.base.bean.Broadcaster;
import com.live.module_recharge.bean.OrderInfo;
import com.live.module_recharge.bean.SubOrderEntity;
import com.live.module_recharge.utils.googlePlay.GoogleBillingUtilsNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recharge.pricing.OrderStore;
import tools.AppFlow;
import tools.PayFlow;

/**
 * A Google Play purchase handed to the pay service (by the test: the billing stand-in makes none) is verified
 * by the server, which gives its buyer VIP, and once the order reads paid its revenue is tracked and the order done.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePurchaseTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void a_purchase_is_verified_and_its_order_tracked() throws Exception {
        Broadcaster ana = PayFlow.email("ana@mail.example");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayService service = (PayService) ServiceLocator.Companion.getInstance().getLifecycleHandler();
        service.bindActivity(activity);
        // A one-slot array lets the anonymous observer pass the order id back out; 0 means no
        // reply yet, which the await below polls for.
        long[] oid = {0};
        OrderRepository.INSTANCE.createSubOrder("vip_month", "0", 0, "-1", new BaseObserver<SubOrderEntity>() {
            @Override
            public void onNext(SubOrderEntity order) {
                oid[0] = order.getOid();
                // The order is stored locally under the server's oid, so the final check has an
                // entry that the pause must remove; with nothing stored, that check would pass
                // without proving anything.
                OrderStore.INSTANCE.addOrder(new OrderInfo(0, order.getOid(), System.currentTimeMillis(), 1, "vip_month", 1499, "USD", "0"));
            }
        });
        assertTrue(AppFlow.await(() -> oid[0] != 0));

        String json = "{\"orderId\":\"GPA.1\",\"productId\":\"vip_month\",\"purchaseToken\":\"token-1\",\"purchaseState\":0,"
                + "\"acknowledged\":false,\"obfuscatedAccountId\":\"" + ana.getUid() + "\",\"obfuscatedProfileId\":\"" + oid[0] + "\"}";
        // Calling the listener directly bypasses the billing client, so the service handles this
        // purchase as if billing had reported it, with "subs" as the product type.
        GoogleBillingUtilsNew.Companion.getListener().onPurchaseUpdated(new Purchase(json, "signature"), "subs");
        String appkey = KvStore.INSTANCE.getString("apikey");
        assertTrue(AppFlow.await(() -> PayFlow.call("GET", "v3.1.0/account", appkey, null).getAsJsonObject().get("isValid").getAsBoolean()));

        // The order is expected to leave OrderStore only after this pause, which the last await
        // waits for.
        service.onPause();
        assertTrue(AppFlow.await(() -> OrderStore.INSTANCE.getAllOrders().isEmpty()));
    }
}
