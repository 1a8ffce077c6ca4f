/*
 * Exercises the VIP purchase screens after AppFlow.begin and an email sign-in, which run before
 * every test. On the VIP offer screen, the plan list fills to three items and the unsubscribe
 * action opens the subscriptions page. Paying by E-wallet from the selection fragment leaves a
 * server order at status 0 and an account that is still not valid, and opens PayWebActivity on
 * that order's pay page. The chat gate dialog lists two plans until its first image is tapped,
 * then three. The virtual call end screen shows the call time it was given and opens the same
 * selection fragment.
 */
package com.live.module_recharge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.manager.KvStore;
import app.recharge.vip.VipPayDialog;

import com.google.gson.JsonObject;
import com.live.module_recharge.R;

import com.example.module_web.ui.PayWebActivity;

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
 * The VIP offer and the offer after a virtual call: the VIP offers list the subscriptions; unsubscribing opens Google Play's
 * page; a third-party payment makes an order that the server keeps unpaid, and the user stays without VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipOfferTest {

    @Before
    public void begin() {
        AppFlow.begin();
        // Sign-in runs after begin, so it goes to the freshly reset server.
        PayFlow.email("ana@mail.example");
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void paying_by_e_wallet_leaves_an_unpaid_order() {
        VipRechargeActivity offer = Robolectric.buildActivity(VipRechargeActivity.class).setup().get();
        RecyclerView plans = offer.findViewById(R.id.rv_vip);
        // The plans come from the server, so the count is awaited rather than read at once.
        assertTrue(AppFlow.await(() -> plans.getAdapter().getItemCount() == 3));
        PayFlow.tap(offer.getWindow().getDecorView(), offer.getString(R.string.u_unsubscribe_u));
        // The unsubscribe action opens a link, so only the intent's data string is compared.
        assertEquals("https://play.google.com/store/account/subscriptions", AppFlow.nextStarted().getDataString());
        // Each nextStarted call consumes one started intent, so the taps and the reads must follow
        // the order in which activities are started.
        PayFlow.tap(offer.getWindow().getDecorView(), offer.getString(R.string.vip_text_btn));
        assertTrue(AppFlow.await(() -> offer.getSupportFragmentManager().findFragmentByTag("tag_vip_select") instanceof VipPaySelectDialogFragment));
        VipPaySelectDialogFragment select = (VipPaySelectDialogFragment) offer.getSupportFragmentManager().findFragmentByTag("tag_vip_select");
        PayFlow.tap(select.requireDialog().getWindow().getDecorView(), "E-wallet");
        PayFlow.tap(select.requireDialog().getWindow().getDecorView(), offer.getString(R.string.pay_select_text_2));

        assertTrue(AppFlow.await(() -> !OrderStore.INSTANCE.getAllOrders().isEmpty()));
        long oid = OrderStore.INSTANCE.getAllOrders().get(0).getOid();
        String appkey = KvStore.INSTANCE.getString("apikey");
        JsonObject state = PayFlow.call("GET", "order?uid=" + oid, appkey, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(0, state.get("status").getAsInt());
        // Status 0 together with isValid false shows that the order exists but was not paid and no
        // VIP was granted.
        assertFalse(PayFlow.call("GET", "v3.1.0/account", appkey, null).getAsJsonObject().get("isValid").getAsBoolean());
        Intent web = AppFlow.nextStarted();
        assertEquals(PayWebActivity.class.getName(), AppFlow.nameOf(web));
        assertEquals(AppFlow.SERVER.url() + "pay/order/" + oid, web.getStringExtra("web_url"));
    }

    @Test
    public void the_chat_gate_dialog_shows_two_plans_then_the_rest() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VipPayDialog dialog = new VipPayDialog();
        dialog.show(host.getSupportFragmentManager(), "vip");
        assertTrue(AppFlow.await(() -> dialog.getView() != null
                && ((RecyclerView) dialog.requireView().findViewById(R.id.recycleView)).getAdapter().getItemCount() == 2));
        // Tapping the first image switches the list from two plans to three.
        dialog.getBinding().image1.performClick();
        assertTrue(AppFlow.await(() -> ((RecyclerView) dialog.requireView().findViewById(R.id.recycleView)).getAdapter().getItemCount() == 3));
    }

    @Test
    public void the_virtual_call_end_offers_the_plans() {
        // The call time is passed as text and must appear exactly as given, which the withText
        // check matches.
        Intent intent = new Intent(AppFlow.app(), VirtualEndActivity.class).putExtra("base_uid", 100001).putExtra("key_virtual_call_time", "00:42");
        VirtualEndActivity end = Robolectric.buildActivity(VirtualEndActivity.class, intent).setup().get();
        RecyclerView plans = end.findViewById(R.id.rv_vip);
        assertTrue(AppFlow.await(() -> plans.getAdapter().getItemCount() == 3));
        assertTrue(AppFlow.withText(end.getWindow().getDecorView(), "00:42") != null);
        PayFlow.tap(end.getWindow().getDecorView(), end.getString(R.string.virtual_end_go_buy));
        assertTrue(AppFlow.await(() -> end.getSupportFragmentManager().findFragmentByTag("tag_vip_select") instanceof VipPaySelectDialogFragment));
    }
}
