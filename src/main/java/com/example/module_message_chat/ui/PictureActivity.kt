/*
 * Shows one picture taken from the launching intent's "photoPath" Uri extra in a MatrixImageView,
 * under a toolbar padded for the status bar. onCreate marks the window secure, inflates the
 * layout, then pads the toolbar and loads the picture. Both helpers look their views up by id, so
 * they must run after setContentView.
 */
package com.example.module_message_chat.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_message_chat.R
import com.example.module_message_chat.widget.MatrixImageView
import com.live.base.base.BaseAppCompatActivity
import com.live.base.widget.IToolbar
import app.manager.ImageLoader
import app.manager.StatusBarUtils

@Route(path = "/message/image")
class PictureActivity : BaseAppCompatActivity() {

    private fun loadPicture() {
        val matrixImageView = findViewById<MatrixImageView>(R.id.img)
        val photoUri = intent.getParcelableExtra<android.net.Uri?>("photoPath")
        // With no "photoPath" extra the lookup returns null and nothing is loaded.
        photoUri?.let { uri ->
            ImageLoader.loadUriWithPlaceholder(
                this,
                uri,
                matrixImageView,
                R.mipmap.default_big_bg
            )
        }
    }

    private fun initToolbar() {
        val toolbar = findViewById<IToolbar>(R.id.iToolbar)
        StatusBarUtils.setToolbarPadding(this, toolbar)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the shown picture out of screenshots and non-secure displays.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.message_activity_picture)
        initToolbar()
        loadPicture()
    }
}
