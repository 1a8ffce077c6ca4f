package app.person.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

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

/** The main screen's fifth tab shows the Me fragment of /personal/mine. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void begin() {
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
        shadowOf(Looper.getMainLooper()).idle();

        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("/personal/mine");
        assertTrue(String.valueOf(mine), mine instanceof PersonalMineFragment);
        assertTrue(mine.isAdded());
        assertTrue(mine.getView().isShown());
        assertTrue(mine.getView().findViewById(com.live.module_persion.R.id.person_cl).isShown());
    }
}
