/*
 * Robolectric tests that build the main activity, switch its bottom navigation to the mine tab and
 * look up the fragment added under the tag "/personal/mine". The first test checks that this
 * fragment is a PersonalMineFragment and that its view is shown. The second test first opens a
 * session for one email and waits for the account to load before it switches tabs. It then waits
 * for the account's name and ID text inside that tab's view.
 */
package app.person.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.manager.LiveBoxStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.module_main.R;
import com.live.module_main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tools.AppFlow;
import tools.MeFlow;

/** The main screen's fifth tab shows the Me fragment of /personal/mine, with the account of the login. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void begin() {
        // Paired with AppFlow.end in the @After method, so each test runs between the same setup
        // and teardown.
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void theMineTabShowsTheMeFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.main_navigation);
        tabs.setSelectedItemId(R.id.main_tab_mine);
        // Drains the main looper so the fragment transaction started by the tab change has run;
        // without it, findFragmentByTag could still return null.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("/personal/mine");
        // The message is the fragment's string form, so a failure shows what was found under the
        // tag, or null.
        assertTrue(String.valueOf(mine), mine instanceof PersonalMineFragment);
        assertTrue(mine.isAdded());
        assertTrue(mine.getView().isShown());
        // person_cl comes from the personal module's R, not from module_main's, because the layout
        // belongs to that module.
        assertTrue(mine.getView().findViewById(com.live.module_persion.R.id.person_cl).isShown());
    }

    @Test
    public void afterALoginTheMeTabShowsTheAccountWithoutAPull() {
        MeFlow.session("rina@ysee.example");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The account must be in LiveBoxStore before the tab opens, so the tab can show it from
        // the start rather than after a pull to refresh.
        assertTrue(AppFlow.await(() -> LiveBoxStore.INSTANCE.getBroadcaster() != null));
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.main_tab_mine);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("/personal/mine").getView();
        assertTrue(AppFlow.await(() -> AppFlow.withText(tab, "Rina") != null && AppFlow.withText(tab, "ID: 100001") != null));
    }
}
