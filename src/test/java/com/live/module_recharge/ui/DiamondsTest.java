/*
 * Drives the diamond shop through its screens and the order repository, against the shared server.
 * A user without VIP who taps a product gets a dialog leading to VipRechargeActivity, and no local
 * order is stored. A direct createOrder call then shows the server's refusal as a toast. For a
 * user the server marks as paid, tapping the product opens the payment selection fragment.
 * Choosing E-wallet and confirming stores a local order, leaves the server order at status 0 and
 * the deposit unchanged, and opens PayWebActivity on that order's pay page. The call panel and the
 * gift fragment must list 2 and 4 products.
 */
package com.live.module_recharge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.manager.KvStore;
import app.manager.LiveBoxStore;
import app.network.BaseObserver;
import app.recharge.order.OrderRepository;

import com.live.base.bean.Broadcaster;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.OrderIdEntity;

import com.example.module_web.ui.PayWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import recharge.binding.PaySelectItemBinding;
import recharge.pricing.OrderStore;
import tools.AppFlow;
import tools.PayFlow;

/**
 * The shop and the call and gift panels list the diamond products; diamonds are for VIP members only. A buyer without VIP is sent to the VIP offer, and the server refuses
 * the order too; a VIP member (made so by the test) pays by e-wallet, and the server keeps the order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class DiamondsTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void a_buyer_without_vip_is_sent_to_the_vip_offer() {
        PayFlow.email("ana@mail.example");
        DiamondsActivity shop = Robolectric.buildActivity(DiamondsActivity.class).setup().get();
        // The product row is found by its visible text, so changing that label breaks the lookup.
        PayFlow.tap(shop.getWindow().getDecorView(), "60 diamonds");
        Dialog notVip = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.withText(notVip.getWindow().getDecorView(), shop.getString(R.string.dialog_recharge_not_vip_content)) != null);
        PayFlow.tap(notVip.getWindow().getDecorView(), shop.getString(R.string.dialog_recharge_goto));
        assertEquals(VipRechargeActivity.class.getName(), AppFlow.nameOf(AppFlow.nextStarted()));
        // The redirect happens before any order is created, so OrderStore must still be empty.
        assertTrue(OrderStore.INSTANCE.getAllOrders().isEmpty());

        // Calling the repository directly checks the server's side of the same rule; onNext is
        // empty because the refusal is expected to show only as a toast.
        OrderRepository.INSTANCE.createOrder("3102", 2, 11, "0", new BaseObserver<OrderIdEntity>() {
            @Override
            public void onNext(OrderIdEntity order) {
            }
        });
        // The toast text is matched literally, since it comes from the server's reply and not from
        // a string resource.
        assertTrue(AppFlow.await(() -> "Diamonds are for VIP members only".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void a_vip_member_pays_by_e_wallet_and_the_order_stays_unpaid() {
        // This is set on the server before sign-in, so the account loaded at sign-in already reads
        // valid, as the next assertion checks.
        AppFlow.SERVER.paid(100003, 0, true);
        Broadcaster budi = PayFlow.email("budi@ysee.example");
        assertTrue(LiveBoxStore.INSTANCE.getBroadcaster().getIsValid());
        DiamondsActivity shop = Robolectric.buildActivity(DiamondsActivity.class).setup().get();
        PayFlow.tap(shop.getWindow().getDecorView(), "60 diamonds");
        // The selection dialog is shown asynchronously, so the test waits for the fragment under
        // its tag before using it.
        assertTrue(AppFlow.await(() -> shop.getSupportFragmentManager().findFragmentByTag("tag_diamonds_select") instanceof PaySelectDialogFragment));
        PaySelectDialogFragment select = (PaySelectDialogFragment) shop.getSupportFragmentManager().findFragmentByTag("tag_diamonds_select");
        PayFlow.tap(select.requireDialog().getWindow().getDecorView(), "E-wallet");
        // Both radios are checked, to prove that the tap moved the selection from Google Play to
        // E-wallet and did not leave both selected.
        assertTrue(radioOf(select, "E-wallet").isChecked());
        assertFalse(radioOf(select, "Google Play").isChecked());
        PayFlow.tap(select.requireDialog().getWindow().getDecorView(), shop.getString(R.string.pay_select_text_2));

        // A local order appears only once the server has created it, so the oid read next is the
        // server's.
        assertTrue(AppFlow.await(() -> !OrderStore.INSTANCE.getAllOrders().isEmpty()));
        long oid = OrderStore.INSTANCE.getAllOrders().get(0).getOid();
        String appkey = KvStore.INSTANCE.getString("apikey");
        // The server order must show status 0, and the deposit must equal what the user had at
        // sign-in, so no diamonds were credited.
        assertEquals(0, PayFlow.call("GET", "order?uid=" + oid, appkey, null).getAsJsonArray().get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(budi.getDeposit(), PayFlow.call("GET", "v3.1.0/account", appkey, null).getAsJsonObject().get("deposit").getAsLong());
        Intent web = AppFlow.nextStarted();
        assertEquals(PayWebActivity.class.getName(), AppFlow.nameOf(web));
        // The expected page is built from the server's base url and this order's oid.
        assertEquals(AppFlow.SERVER.url() + "pay/order/" + oid, web.getStringExtra("web_url"));
    }

    /** The radio button of the payment row that shows this name. */
    private static CompoundButton radioOf(PaySelectDialogFragment select, String payment) {
        // The text must sit inside a RecyclerView item. The loop climbs to that item's root view,
        // whose data binding holds the radio button.
        View row = AppFlow.withText(select.requireDialog().getWindow().getDecorView(), payment);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return ((PaySelectItemBinding) DataBindingUtil.getBinding(row)).radio;
    }

    @Test
    public void the_call_and_gift_panels_list_the_diamond_products() {
        PayFlow.email("ana@mail.example");
        AppCompatActivity call = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DiamondsDialogFragment dialog = new DiamondsDialogFragment();
        dialog.show(call.getSupportFragmentManager(), "diamonds");
        GiftDiamondsFragment gifts = new GiftDiamondsFragment();
        call.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gifts).commitNow();
        // The dialog's view exists only after its show transaction runs, so the null check must
        // come before the adapter is read.
        assertTrue(AppFlow.await(() -> dialog.getView() != null
                && ((RecyclerView) dialog.requireView().findViewById(R.id.recycleView)).getAdapter().getItemCount() == 2));
        // The gift fragment was added with commitNow, so its view already exists and only the list
        // contents are awaited.
        assertTrue(AppFlow.await(() -> ((RecyclerView) gifts.requireView().findViewById(R.id.rv_diamonds)).getAdapter().getItemCount() == 4));
    }
}
