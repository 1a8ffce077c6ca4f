/*
 * Switches between tabs with fragments and ties session-wide services to this activity's
 * lifecycle. A bottom-navigation tap maps the item id through tabs to a route path. showTab hides
 * every fragment, then shows the one tagged with that path, or builds it through ARouter and adds
 * it under that tag. onCreate starts the session, the lifecycle callbacks pass their events on to
 * the locator's lifecycle handler, and onDestroy stops the broadcast timers and the heartbeat
 * service.
 */
package com.live.module_main.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.manager.KvStore
import app.services.ServiceLocator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.live.library_router_and_eventbus.roter.RouterFragmentPath
import com.live.base.model.BaseModel
import com.live.module_main.R
import com.live.module_main.service.HeartbeatService
import com.live.module_main.utils.GlobalBroadcast

/**
 * The main screen after login: five tabs, each the fragment of its route (a tab whose route is not
 * there stays empty). It starts what runs for the whole session: the heartbeat service, the global
 * broadcast banner, the user's own account, the gift list, billing, the IM connection and the call
 * signalling login.
 */
@Route(path = "/main/main")
class MainActivity : AppCompatActivity() {

    /**
     * The path doubles as the fragment tag in showTab, so each route gets at most one fragment in
     * the manager.
     */
    private val tabs = linkedMapOf(
        R.id.main_tab_home to RouterFragmentPath.Main.HOME,
        R.id.main_tab_found to RouterFragmentPath.Found.FOUND,
        R.id.main_tab_message to RouterFragmentPath.Main.MESSAGE,
        R.id.main_tab_vip to RouterFragmentPath.Main.VIP,
        R.id.main_tab_mine to RouterFragmentPath.Main.MINE
    )
    private val globalBroadcast = GlobalBroadcast()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        val navigation = findViewById<BottomNavigationView>(R.id.main_navigation)
        // getValue throws for an item id missing from tabs, so every menu item needs an entry
        // here.
        navigation.setOnItemSelectedListener { item ->
            showTab(tabs.getValue(item.itemId))
            // Returning true lets the navigation view mark the item as selected.
            true
        }
        // After recreation the fragment manager restores the tagged fragments, so HOME is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            showTab(RouterFragmentPath.Main.HOME)
        }
        // This runs on every onCreate, including after a configuration change.
        startSession()
    }

    private fun showTab(path: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding all fragments first leaves only the fragment shown below visible.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        // The second tap on a tab finds the fragment added on the first tap and just shows it
        // again.
        val shown = supportFragmentManager.findFragmentByTag(path)
        if (shown != null) {
            transaction.show(shown)
        } else {
            (ARouter.getInstance().build(path).navigation() as? Fragment)?.let {
                // Adding under the path tag is what lets findFragmentByTag reuse this fragment
                // later.
                transaction.add(R.id.main_container, it, path)
            }
        }
        // This lets a switch commit even after the state is saved. A change made that late can be
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun startSession() {
        // The matching stopService is in onDestroy.
        startService(Intent(this, HeartbeatService::class.java))
        globalBroadcast.fetchBroadcasts()
        BaseModel().getUseInfo()
        BaseModel().getGifts()
        val services = ServiceLocator.getInstance()
        // Each ?. call is skipped when the locator returns no service.
        services.getLifecycleHandler()?.bindActivity(this)
        services.getImService()?.apply {
            setToken(KvStore.getString("SP_RONG_CLOUD_KEY"))
            bindLifecycle(this@MainActivity)
        }
        services.getMissedCallNotifier()?.reset()
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getInstance().getLifecycleHandler()?.onResume()
    }

    override fun onPause() {
        // onPause passes the event on before super, and onResume passes it on after super, so the
        // handler's calls mirror the activity's.
        ServiceLocator.getInstance().getLifecycleHandler()?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy: timers first, then the handler, then the heartbeat
        // service.
        globalBroadcast.stopTimers()
        ServiceLocator.getInstance().getLifecycleHandler()?.onDestroy()
        stopService(Intent(this, HeartbeatService::class.java))
        super.onDestroy()
    }
}
