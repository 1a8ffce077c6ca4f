package app.vip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.library_router_and_eventbus.roter.RouterFragmentPath;
import com.live.module_main.R;
import com.live.module_main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.vip.fragment.VipFragment;
import tools.AppFlow;

/** Job 35: the main screen's VIP tab shows the VIP host list. */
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
    public void theVipTabShowsTheVipFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.main_navigation);
        tabs.setSelectedItemId(R.id.main_tab_vip);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment vip = main.getSupportFragmentManager().findFragmentByTag(RouterFragmentPath.Main.VIP);
        assertTrue(vip instanceof VipFragment);
        assertTrue(vip.isAdded());
        assertTrue(vip.getView() != null && vip.getView().isShown());
    }
}
