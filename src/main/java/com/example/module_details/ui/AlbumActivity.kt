/*
 * Hosts an album screen reached through the "/details/Album" route: it sets up the toolbar and
 * status bar, then places an AlbumFragment in the content container with the base_uid extra it was
 * launched with.
 */
package com.example.module_details.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.manager.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_details.R
import com.live.base.base.BaseAppCompatActivity
import com.live.base.widget.IToolbar

@Route(path = "/details/Album")
class AlbumActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_layout)
        val toolbar = findViewById<IToolbar>(R.id.iToolbar)
        StatusBarUtils.setToolbarPadding(this, toolbar)
        StatusBarUtils.detectAndApplyStyle(this)
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState != null) return
        val fragment: Fragment = AlbumFragment()
        val bundle = Bundle()
        // Only base_uid is passed, so the hosted fragment reads is_details as false and runs in
        // paged mode.
        bundle.putString("base_uid", intent.getStringExtra("base_uid"))
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.content, fragment)
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()
    }
}
