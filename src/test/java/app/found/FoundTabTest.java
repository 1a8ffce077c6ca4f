package app.found;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.found.fragment.FoundFragment;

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

/** The main screen's second tab shows the fragment of the found route. */
@RunWith(RobolectricTestRunner.class)
public class FoundTabTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void theFoundTabShowsTheFoundFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.main_navigation);
        navigation.setSelectedItemId(R.id.main_tab_found);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment found = activity.getSupportFragmentManager().findFragmentByTag("/found1/found");
        assertTrue(found instanceof FoundFragment);
        assertTrue(found.isAdded());
        assertNotNull(found.getView());
        assertTrue(found.getView().isShown());
    }
}
