/*
 * Entry screen that gets runtime permissions and then decides where the app goes. Permission
 * handling loops until all are granted, the user is sent to system settings, or the user cancels
 * and the screen finishes. Once all are granted, checkServiceAndRoute picks a path. An active
 * login session loads config and opens /main/match. A chosen or default region only reloads
 * config. Otherwise an IP location lookup either sets the region or opens the region selector.
 * Both navigations finish this activity on arrival through navCallback.
 */
package com.live.module_splash

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.language.ServiceUtils
import com.live.base.utils.Utils
import com.live.module_splash.bean.LocationData
import com.live.module_splash.model.SplashModel
import com.live.module_splash.utils.ConfigUtils
import app.manager.AppActivityStack
import app.network.BaseObserver
import app.network.RetrofitManager
import app.services.ServiceLocator
import app.live.splash.callback.GotoMainCallback
import app.permission.core.PermissionManager
import app.permission.core.util.PermissionUtils
import ui.widget.dialog.alert.DialogBuilder

@Route(path = "/Splash/splash")
class Splash : AppCompatActivity() {

    /**
     * The same code is passed to the settings screen in openAppSettings and checked in
     * onActivityResult, so coming back from settings runs the permission request again.
     */
    private val settingsRequestCode = 1
    private val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA
    )

    /**
     * Removes this activity through AppActivityStack once the target route arrives, so Splash does
     * not stay behind the selector or main screen.
     */
    private val navCallback = object : NavCallback() {
        override fun onArrival(postcard: Postcard?) {
            AppActivityStack.getInstance().finishActivity(this@Splash)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        findViewById<TextView>(R.id.tv_version).text = Utils.getVersionName(this)
        requestPermissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == settingsRequestCode) {
            requestPermissions()
        }
    }

    /**
     * Called from onCreate, after returning from settings, and after every denial that is not
     * permanent, so the user is asked again straight away.
     */
    private fun requestPermissions() {
        PermissionManager.with(this)
            .permission()
            .request(permissions)
            .onGranted { perms -> onPermissionsGranted(perms) }
            .onDenied { denied -> onPermissionsDenied(denied) }
            .start()
    }

    private fun onPermissionsGranted(perms: List<String>) {
        checkServiceAndRoute()
    }

    /**
     * A permanent denial cannot be prompted again, so the dialog offers settings or exit instead.
     */
    private fun onPermissionsDenied(denied: List<String>) {
        val hasAlwaysDenied: Boolean = PermissionManager.hasAlwaysDenied(this, denied)
        if (hasAlwaysDenied) {
            showPermissionDeniedDialog(this, denied)
        } else {
            requestPermissions()
        }
    }

    private fun openAppSettings() {
        PermissionManager.with(this)
            .permission()
            .setting()
            .start(settingsRequestCode)
    }

    /**
     * The message lists the readable names of the denied permissions, one per line. The dialog can
     * only be closed through one of its two buttons.
     */
    private fun showPermissionDeniedDialog(context: Context, denied: List<String>) {
        val names = PermissionUtils.getPermissionNames(context, denied)
        val message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", names))
        val builder = DialogBuilder(context)
        builder.setCancelable(false)
        builder.setTitle(R.string.title_dialog)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.setting) { dialog, which ->
            onOpenSettingsClick(dialog, which)
        }
        builder.setNegativeButton(R.string.base_cancel) { dialog, which ->
            onCancelClick(dialog, which)
        }
        builder.show()
    }

    private fun onOpenSettingsClick(dialog: DialogInterface?, which: Int) {
        openAppSettings()
    }

    private fun onCancelClick(dialog: DialogInterface?, which: Int) {
        finish()
    }

    /**
     * An active session takes priority over any region choice. The !! throws if the service
     * locator returns no login provider. With a session, the app moves to main only when
     * ConfigUtils calls onReady: after a successful fetch or a cached fallback, but not when a
     * retry is scheduled.
     */
    private fun checkServiceAndRoute() {
        val sessionController = ServiceLocator.getInstance().getLoginProvider()
        if (sessionController!!.isActive()) {
            ConfigUtils.loadConfig(true, object : GotoMainCallback {
                override fun onReady() {
                    navigateToMain()
                }
            })
            return
        }
        // An earlier explicit choice, or the default region, skips the location lookup.
        if (ServiceUtils.isChooseService()) {
            fetchConfig()
            return
        }
        if (ServiceUtils.isDefault(this)) {
            fetchConfig()
            return
        }
        // A regionCode equal to LOCATION_ID stores region 1, and one equal to LOCATION_AR stores
        // region 2. Any other code, a null code, or a failed request opens the selector. For
        // example, "ar" gives region 2 and a config fetch with no selector.
        SplashModel().getLocation(object : BaseObserver<LocationData>() {
            override fun onNext(o: LocationData) {
                val isIndia = LocationData.LOCATION_ID == o.regionCode
                val isArab = LocationData.LOCATION_AR == o.regionCode
                if (isIndia) {
                    ServiceUtils.setServiceRegion(1)
                    handleServiceChoice(false)
                    return
                }
                if (isArab) {
                    ServiceUtils.setServiceRegion(2)
                    handleServiceChoice(false)
                    return
                }
                handleServiceChoice(true)
            }

            override fun onError(e: Throwable) {
                handleServiceChoice(true)
            }
        })
    }

    /**
     * RetrofitManager is cleared in both branches, after the region may have changed and before
     * the next request or the selector.
     */
    private fun handleServiceChoice(showSelector: Boolean) {
        RetrofitManager.getInstance().clear()
        if (showSelector) {
            ARouter.getInstance().build("/Splash/SelectService").navigation(this, navCallback)
            return
        }
        fetchConfig()
    }

    /**
     * gotoMainNow is false, so ConfigUtils stops the session and sets up the SDKs, and nothing is
     * navigated from here.
     */
    private fun fetchConfig() {
        ConfigUtils.loadConfig(false, object : GotoMainCallback {
            override fun onReady() {
                // no-op
            }
        })
    }

    private fun navigateToMain() {
        ARouter.getInstance().build("/main/match").navigation(this, navCallback)
    }
}
