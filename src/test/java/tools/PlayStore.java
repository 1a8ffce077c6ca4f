/*
 * Sets up a Robolectric application so the Install Referrer library finds a store package,
 * resolves its referrer service through an intent filter, and binds to an in-process stub; install
 * must run before the library connects, or its bind finds no service.
 */
package tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.shadows.ShadowPackageManager;

/**
 * Plays the device's Play Store for the Install Referrer library: the store installed, with its referrer service
 * answering {@code referrer} (clicked a minute before the install began).
 */
public final class PlayStore {
    private PlayStore() {}

    public static void install(Application app, String referrer) {
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(store);
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding to this component hands back the stub directly; each call to c builds a fresh
        // bundle, so timestamps follow the clock at call time.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                // Integer division truncates milliseconds to whole seconds.
                long now = System.currentTimeMillis() / 1000;
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                // The click is always 60 seconds before the install began: with now 1000, click is
                // 940 and begin is 1000.
                details.putLong("referrer_click_timestamp_seconds", now - 60);
                details.putLong("install_begin_timestamp_seconds", now);
                return details;
            }
        });
    }
}
