/*
 * Follows where the launch intent leads in three cases, using AppFlow's open and nextStarted to
 * play each started intent onward. With a stored apikey, Splash goes to LookingUserActivity and
 * then to MainActivity with five bottom tabs. A region from the server's IP lookup is stored and
 * the login opens. An unknown region opens SelectServer, where choosing service_3 stores
 * SERVICE_REGION_1 and the ymchannel value before the login opens.
 */
package com.live.module_splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tools.AppFlow.SERVER;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;
import static tools.AppFlow.open;

import android.content.Intent;

import app.manager.KvStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.base.language.ServiceUtils;
import com.live.module_login.ui.LoginActivity;
import com.live.module_main.ui.LookingUserActivity;
import com.live.module_main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.AppFlow;

/** The launch resumes a stored session, or finds the region and leads to the login. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    /**
     * Each test starts from the manifest's launcher intent, the same intent a tap on the app icon
     * would send.
     */
    private static Intent launch() {
        return AppFlow.app().getPackageManager().getLaunchIntentForPackage(AppFlow.app().getPackageName());
    }

    @Test
    public void aStoredSessionGoesStraightToTheMainScreen() {
        // The apikey is written before Splash opens, because Splash reads the stored session
        // during launch.
        KvStore.INSTANCE.putString("apikey", "stored-session");
        open(launch(), Splash.class);
        Intent match = nextStarted();
        assertEquals(LookingUserActivity.class.getName(), nameOf(match));

        open(match, LookingUserActivity.class);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), nameOf(main));
        MainActivity mainActivity = open(main, MainActivity.class);
        BottomNavigationView tabs = mainActivity.findViewById(com.live.module_main.R.id.main_navigation);
        assertEquals(5, tabs.getMenu().size());
    }

    @Test
    public void aRegionFromTheIpLookupIsStoredAndLeadsToTheLogin() {
        // The region answer is set on the server before launch, so Splash's lookup receives it.
        SERVER.region("ar");
        open(launch(), Splash.class);
        assertEquals(LoginActivity.class.getName(), nameOf(nextStarted()));
        assertEquals(ServiceUtils.SERVICE_REGION_2, ServiceUtils.INSTANCE.getServiceRegion());
        assertTrue(ServiceUtils.INSTANCE.isChooseService());
    }

    @Test
    public void anUnknownRegionIsChosenByTheUser() {
        SERVER.region("none");
        open(launch(), Splash.class);
        Intent choice = nextStarted();
        assertEquals(SelectServer.class.getName(), nameOf(choice));

        SelectServer selectServer = open(choice, SelectServer.class);
        // The assertions below expect service_3 to select SERVICE_REGION_1 and to store the
        // channel value.
        selectServer.findViewById(R.id.service_3).performClick();
        assertEquals(LoginActivity.class.getName(), nameOf(nextStarted()));
        assertEquals(ServiceUtils.SERVICE_REGION_1, ServiceUtils.INSTANCE.getServiceRegion());
        assertEquals("yseek201", KvStore.INSTANCE.getString("ymchannel"));
    }
}
