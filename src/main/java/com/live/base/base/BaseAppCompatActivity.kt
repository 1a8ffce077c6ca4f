/*
 * A base activity that applies the language chosen by MultiLanguage to its context when attached
 * and again on every resume. It also owns one loading dialog, which is shown, dismissed and
 * released along with the activity.
 */
package com.live.base.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog2.CommonDialog
import com.live.base.language.MultiLanguage

abstract class BaseAppCompatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    open fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null && dialog!!.isShowing)
            dialog!!.dismiss()
        dialog = null
    }

    open fun showDialog() {
        // Any existing dialog is dismissed and replaced, so repeated calls leave one dialog on
        // screen.
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }

        if (dialog == null)
            dialog = CommonDialog.LoadingBuilder(this).ensureDialog()

        dialog?.show()
    }

    private var dialog: CommonDialog? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguage.setLocal(newBase))
    }

    override fun onResume() {
        super.onResume()
        MultiLanguage.setLocal(this)
    }
}
