/*
 * Robolectric tests for the VIP tab. One test opens the main activity, selects the VIP tab, and
 * waits for the host list and the banner image. It then clicks the banner and checks that the next
 * started activity is VipRechargeActivity. The other test drives VipViewModel directly for page
 * index 1 and expects an empty list. Both tests first register an email through PayFlow, and each
 * runs between AppFlow.begin and AppFlow.end.
 */
package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.library_router_and_eventbus.roter.RouterFragmentPath;
import com.live.module_main.R;
import com.live.module_main.ui.MainActivity;
import com.live.module_recharge.ui.VipRechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.vip.fragment.VipFragment;
import com.live.model_vip.viewmodel.VipViewModel;
import tools.AppFlow;
import tools.PayFlow;

/** The main screen's VIP tab lists the hosts and the banners; the first banner's link opens the VIP offer. */
@RunWith(RobolectricTestRunner.class)
public class VipTabTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void theVipTabListsHostsAndBanners() {
        PayFlow.email("ana@mail.example");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.main_navigation);
        tabs.setSelectedItemId(R.id.main_tab_vip);
        // Lets the fragment transaction queued by the tab selection run, so the fragment is
        // attached before it is looked up by its router path tag.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment vip = main.getSupportFragmentManager().findFragmentByTag(RouterFragmentPath.Main.VIP);
        assertTrue(vip instanceof VipFragment);
        assertTrue(vip.isAdded());
        assertTrue(vip.getView() != null && vip.getView().isShown());
        RecyclerView hosts = vip.getView().findViewById(com.live.model_vip.R.id.rv_vip);
        // The adapter fills asynchronously, so its count is polled; two hosts are expected for
        // this account.
        assertTrue(AppFlow.await(() -> hosts.getAdapter().getItemCount() == 2));
        // The banner image view exists only once the banners have loaded, so it is awaited before
        // the click.
        assertTrue(AppFlow.await(() -> vip.getView().findViewById(com.live.model_vip.R.id.image) != null));
        vip.getView().findViewById(com.live.model_vip.R.id.image).performClick();
        // The click only records a start request; nextStarted returns that intent and nameOf gives
        // its target class.
        assertEquals(VipRechargeActivity.class.getName(), AppFlow.nameOf(AppFlow.nextStarted()));
    }

    @Test
    public void the_host_list_pages_and_its_second_page_is_empty() {
        PayFlow.email("ana@mail.example");
        VipViewModel model = new VipViewModel(AppFlow.app());
        // Asks for page index 1 and waits until the LiveData holds a value, because loading is
        // asynchronous; the list delivered must then be empty, not null.
        model.loadVipList(1);
        assertTrue(AppFlow.await(() -> model.getLiveData().getList().getValue() != null));
        assertTrue(model.getLiveData().getList().getValue().isEmpty());
    }
}
