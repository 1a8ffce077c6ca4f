/*
 * Requests runtime permissions in steps: with(activity) gives Options, request() gives a Request
 * that holds the granted and denied callbacks, and start() checks which permissions are still
 * missing. Missing ones go to a RequestFragment with no view, which asks the system and returns a
 * map from each name to whether it was granted; the Request turns that map into one callback.
 * hasAlwaysDenied and Setting cover a permission the dialog can no longer grant. Set onGranted and
 * onDenied before start(), because start() calls granted at once when nothing is missing.
 */
package app.permission.core

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions: `with(activity).permission().request(perms).onGranted { }.onDenied { }.start()` asks
 * for those not granted yet and reports the outcome; `setting().start(code)` opens the app's system settings.
 */
object PermissionManager {

    @JvmStatic
    fun with(activity: FragmentActivity) = Options(activity)

    /** Some of the denied permissions were refused with "don't ask again": only the settings can grant them. */
    @JvmStatic
    fun hasAlwaysDenied(activity: Activity, denied: List<String>): Boolean =
        denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    /**
     * This is only a step in the chain: permission() returns the same object, so request() and
     * setting() both follow from it.
     */
    class Options(private val activity: FragmentActivity) {
        fun permission() = this

        fun request(permissions: Array<String>) = Request(activity, permissions)

        fun setting() = Setting(activity)
    }

    class Request(private val activity: FragmentActivity, private val permissions: Array<String>) {
        private var granted: (List<String>) -> Unit = {}
        private var denied: (List<String>) -> Unit = {}

        fun onGranted(action: (List<String>) -> Unit) = apply { granted = action }

        fun onDenied(action: (List<String>) -> Unit) = apply { denied = action }

        fun start() {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            // If every permission is already held, no fragment is added and granted receives the
            // full list at once.
            if (missing.isEmpty()) {
                granted(permissions.toList())
                return
            }
            val fragment = RequestFragment()
            // Granted receives the whole requested list, including permissions held beforehand,
            // while denied receives only the refused names. For example, asking for CAMERA and
            // RECORD_AUDIO with CAMERA already held and RECORD_AUDIO refused calls denied with
            // just RECORD_AUDIO.
            fragment.onResult = { results ->
                val refused = results.filterValues { !it }.keys.toList()
                if (refused.isEmpty()) granted(permissions.toList()) else denied(refused)
            }
            fragment.permissions = missing.toTypedArray()
            activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    class Setting(private val activity: Activity) {
        fun start(requestCode: Int) {
            // Opens this app's page in the system settings; the request code comes back to the
            // activity's onActivityResult when the user returns.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.packageName, null))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /** A fragment without a view that asks for the permissions and hands the answer back. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: (Map<String, Boolean>) -> Unit = {}

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // With nothing to ask for, as in an instance whose permissions were never set, the
            // fragment removes itself and reports nothing.
            if (permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // Pairs each name with its grant result by index; if a name appears twice, its last
            // answer is kept.
            val results = permissions.indices.associate { permissions[it] to (grantResults[it] == PackageManager.PERMISSION_GRANTED) }
            // The fragment leaves after one answer, so each start() adds a new one.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult(results)
        }

        companion object {
            const val TAG = "permission_request"
            private const val REQUEST_CODE = 0x5e
        }
    }
}
