package tools;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Where the device is, as the launcher and tests play it: a position fix from the location service, and the
 * address the device's geocoder finds for it (Robolectric's own geocoder answers only the instance it was told).
 * Installed as the shadow of {@link Geocoder}.
 */
@Implements(Geocoder.class)
public class DeviceLocation {
    private static Address address;

    /** The device is at latitude,longitude, in that country, province and city. */
    public static void play(double latitude, double longitude, String country, String province, String city) {
        address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setCountryName(country);
        address.setAdminArea(province);
        address.setLocality(city);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return address == null ? Collections.emptyList() : Collections.singletonList(address);
    }

    @Resetter
    public static void reset() {
        address = null;
    }
}
