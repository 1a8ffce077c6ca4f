/*
 * Hosts the feed fragment routed at "/feed/detailsFeed" in a full-screen activity reached through
 * "/detailsc/dynamic". The toolbar padding and status bar style are set first. On a fresh start,
 * the base_uid intent extra is forwarded to the fragment, which is then added to the content
 * container.
 */
package com.example.module_dynamic.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.manager.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_dynamic.R
import com.live.base.base.BaseAppCompatActivity
import com.live.base.widget.IToolbar

@Route(path = "/detailsc/dynamic")
class DetailsDynamicActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dynamic_details_actvitiy_layout)
        StatusBarUtils.setToolbarPadding(
            this,
            findViewById<IToolbar>(R.id.iToolbar)
        )

        StatusBarUtils.detectAndApplyStyle(this)
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // a new one here would stack a duplicate.
        if (savedInstanceState != null) return

        // Only base_uid is passed, so the fragment's is_details argument falls back to false and
        // it runs as a pageable list.
        val detailsFeed = ARouter.getInstance()
            .build("/feed/detailsFeed")
            .withString("base_uid", getIntent().getStringExtra("base_uid"))
            .navigation() as Fragment
        val manager = getSupportFragmentManager()
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(R.id.content, detailsFeed)
        transaction.show(detailsFeed)
        // This commit does not throw if the activity state was already saved.
        transaction.commitAllowingStateLoss()
    }
}
