/*
 * Shows a complaint form that checks a reason is picked in the radio group, then sends the typed
 * text through ProfileApi.sendMessage. onCreate sets the layout, pads the toolbar for the status
 * bar and wires the submit button to submitComplaint. When the server replies, the activity shows
 * a success toast and closes itself.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseAppCompatActivity
import com.live.base.expanding.showToast
import com.live.base.widget.IToolbar
import com.live.module_persion.R
import com.live.module_persion.view.EditViewWithDel
import app.manager.StatusBarUtils
import app.network.BaseObserver
import app.persion.api.ProfileApi

@Route(path = "/persion/complaints")
class ComplaintsActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complaints)

        val toolbar = findViewById<IToolbar>(R.id.top)

        StatusBarUtils.setToolbarPadding(this, toolbar)
        StatusBarUtils.detectAndApplyStyle(this)

        findViewById<TextView>(R.id.btn_create).setOnClickListener {
            submitComplaint(it)
        }
    }

    private fun submitComplaint(view: View) {
        val radioGroup = findViewById<RadioGroup>(R.id.rb_item)
        val checkId = radioGroup.checkedRadioButtonId
        // checkedRadioButtonId is -1 while no button in the group is checked, so a request is sent
        // only after the user has chosen a reason.
        if (checkId == -1) {
            // No complaint reason selected yet
            this.showToast(getString(R.string.persion_complaints))
        } else {
            // The first two parameters keep their defaults
            ProfileApi.sendMessage(
                text = findViewById<EditViewWithDel>(R.id.searchEdit).text.toString(),
                observer = object : BaseObserver<String>() {
                    // Only the success callback is overridden here, and finish() runs after the
                    // toast, so the form stays open until a reply arrives.
                    override fun onNext(t: String) {
                        this@ComplaintsActivity.showToast(getString(R.string.base_successful))
                        finish()
                    }

                },
            )
        }
    }

}
