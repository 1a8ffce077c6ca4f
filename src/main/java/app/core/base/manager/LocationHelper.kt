package app.core.base.manager

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Resolves the device's location to an address: the last known fix when there is one, otherwise
 * the next update. Without a location permission, or without a location service, nothing is
 * resolved and the callback is not called.
 */
object LocationHelper {

    private var locationManager: LocationManager? = null
    private var listener: LocationListener? = null

    @SuppressLint("MissingPermission")
    fun resolveAddress(activity: Activity?, callback: (Address?) -> Unit) {
        val context = activity?.applicationContext ?: return
        if (!hasPermission(context)) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val providers = manager.getProviders(true)
        if (providers.isEmpty()) return
        stop()
        locationManager = manager
        val lastKnown = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (lastKnown != null) {
            geocode(context, lastKnown, callback)
            return
        }
        val updates = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                stop()
                geocode(context, location, callback)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        listener = updates
        val provider = providers.firstOrNull { it != LocationManager.PASSIVE_PROVIDER } ?: providers[0]
        manager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper())
    }

    /**
     * Stops waiting for a location update; an address already being looked up still arrives.
     */
    fun stop() {
        listener?.let { locationManager?.removeUpdates(it) }
        listener = null
        locationManager = null
    }

    private fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The geocoder blocks, so it runs off the main thread; the callback runs on the main thread,
     * with null when no address is found.
     */
    private fun geocode(context: Context, location: Location, callback: (Address?) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val address = try {
                if (Geocoder.isPresent()) {
                    Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                } else null
            } catch (e: Exception) {
                null
            }
            main.post { callback(address) }
        }.start()
    }
}
