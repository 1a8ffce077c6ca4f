package com.live.module_home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.live.library_router_and_eventbus.roter.RouterFragmentPath;
import com.live.module_home.ui.HomeFragment;
import com.live.module_main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tools.AppFlow;

/** The main screen opens on its home tab: the card list of /main1/home. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void theMainScreenShowsTheHomeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment home = main.getSupportFragmentManager().findFragmentByTag(RouterFragmentPath.Main.HOME);
        assertTrue(home instanceof HomeFragment);
        assertTrue(home.isAdded());
        assertNotNull(home.getView());
        assertTrue(home.getView().isShown());
        assertNotNull(home.getView().findViewById(R.id.rv_list));
    }
}
