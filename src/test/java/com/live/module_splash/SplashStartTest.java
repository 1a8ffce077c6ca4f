/*
 * Checks the app as Robolectric builds it from the manifest. The application object must be App,
 * and it must be the same object BaseApp.INSTANCE holds. The package's launch intent must name
 * Splash, and Splash built from that intent must show 1.0.0 in tv_version. No AppFlow setup runs
 * in this class.
 */
package com.live.module_splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.live.base.base.BaseApp;
import com.live.useek.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its manifest: App runs its start-up, and the launcher screen is Splash with its views. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void appStartsAndLauncherShowsSplashWithVersion() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, BaseApp.INSTANCE);

        // The launch intent is resolved through the package manager, so the test checks the
        // manifest's launcher entry instead of building an intent for Splash by hand.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        TextView version = splash.findViewById(R.id.tv_version);
        assertEquals("1.0.0", version.getText().toString());
    }
}
