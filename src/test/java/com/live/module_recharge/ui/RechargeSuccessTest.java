/*
 * Signs in as a guest, creates a subscription order through the repository and has the server mark
 * it paid, then confirms the account reads valid. It then listens for the pay_successful event,
 * opens the success activity and taps its OK button. A dialog with the bind-account tip is
 * expected. Cancelling that dialog must post the event and finish the activity.
 */
package com.live.module_recharge.ui;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.manager.KvStore;
import app.network.BaseObserver;
import app.recharge.order.OrderRepository;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.SubOrderEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import tools.AppFlow;
import tools.PayFlow;

/** Once an order is paid (here by the test), the success screen asks a guest to bind the account and tells the pay screens. */
@RunWith(RobolectricTestRunner.class)
public class RechargeSuccessTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void a_guest_is_asked_to_bind_the_account() {
        PayFlow.guest("device-7");
        // Holder for the order id that the observer sets; it stays 0 until the server replies.
        long[] oid = {0};
        OrderRepository.INSTANCE.createSubOrder("vip_month", "2", 11, "0", new BaseObserver<SubOrderEntity>() {
            @Override
            public void onNext(SubOrderEntity order) {
                oid[0] = order.getOid();
            }
        });
        assertTrue(AppFlow.await(() -> oid[0] != 0));
        // The order is paid on the server directly, so no billing or web payment takes part.
        AppFlow.SERVER.orderPaid(oid[0]);
        assertTrue(PayFlow.call("GET", "v3.1.0/account", KvStore.INSTANCE.getString("apikey"), null).getAsJsonObject().get("isValid").getAsBoolean());

        List<Object> told = new ArrayList<>();
        // The observer is registered before the screen opens, and it collects every value posted
        // under this key.
        LiveEventBus.get("pay_successful").observeForever(told::add);
        RechargeSucessActivity success = Robolectric.buildActivity(RechargeSucessActivity.class).setup().get();
        success.findViewById(R.id.tv_ok).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.withText(bind.getWindow().getDecorView(), success.getString(R.string.recharge_one_sub_tip)) != null);
        PayFlow.tap(bind.getWindow().getDecorView(), success.getString(R.string.base_cancel));
        // await idles the main looper, which lets the posted event reach the observer.
        assertTrue(AppFlow.await(() -> !told.isEmpty()));
        assertTrue(success.isFinishing());
    }
}
