/*
 * Lets the user change their birthday in two ways: by tapping a day on a CalendarView, or with a
 * year-month-day wheel picker opened from tv_persion_pop. Both send the date as a millisecond
 * string through ProfileApi.updateProfile, with the three other fields left empty. On success they
 * write the same value into the cached Broadcaster in LiveBoxStore, save it and close the screen.
 * On start the cached birthday fills the calendar and the year and month-day labels.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.Broadcaster
import com.live.base.expanding.showToast
import com.live.module_persion.R
import app.manager.LiveBoxStore
import app.manager.StatusBarUtils
import app.network.BaseObserver
import app.persion.api.ProfileApi
import app.anim.DateUtils
import kotlinx.android.synthetic.main.activity_person_setting_age.*
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@Route(path = "/persion/setting_age")
class PersonSettingAgeActivity : BaseAppCompatActivity(),
    CalendarView.OnDateChangeListener {
    private val options1 = ArrayList<String>()
    private val options2 = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_setting_age)
        initToolbar()
        cv_age.setOnDateChangeListener(this)
        val opt1 = resources.getStringArray(R.array.options1Items)
        val opt2 = resources.getStringArray(R.array.options2Items)
        opt1.forEach {
            options1.add(it)
        }
        opt2.forEach {
            options2.add(it)
        }
        tv_persion_pop.setOnClickListener { v ->
            onPopClick(this, v)
        }
        val broadcaster = LiveBoxStore.getBroadcaster()
        val formormYear = DateUtils.formatYear(broadcaster?.birthday)
        // When there is no cached broadcaster or birthday, the calendar is set to 0 milliseconds.
        cv_age.setDate(broadcaster?.birthday?.toLong() ?: 0)
        tv_persion_age.text = formormYear

        val formormData = DateUtils.formatMonthDay(broadcaster?.birthday)
        tv_persion_month.text = formormData
    }

    override fun onSelectedDayChange(
        view: CalendarView,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // Detaches the listener so more taps cannot send more updates while this request is
        // pending. Only onError attaches it again.
        cv_age.setOnDateChangeListener(null)
        // CalendarView months count from 0, so January arrives as 0 and is passed to toMillis as
        // 1.
        val text = DateUtils.toMillis(year, month + 1, dayOfMonth)
        val formTimeG = DateUtils.toMillis(year, month + 1, dayOfMonth)
        ProfileApi.updateProfile(
            "", "", "",
            formTimeG, object : BaseObserver<Broadcaster>() {
                override fun onNext(t: Broadcaster) {
                    this@PersonSettingAgeActivity.showToast(getString(R.string.persion_sucess))
                    val broadcaster = LiveBoxStore.getBroadcaster()
                    // Recomputes the same value that was sent, so the cache matches the server
                    // update.
                    broadcaster?.birthday = DateUtils.toMillis(year, month + 1, dayOfMonth)
                    broadcaster?.let { LiveBoxStore.saveBroadcaster(it) }
                    finish()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Attaches the listener again after a failure so the user can pick another day
                    // and retry.
                    cv_age.setOnDateChangeListener(this@PersonSettingAgeActivity)
                }
            })
    }
    private fun onPopClick(activity: PersonSettingAgeActivity, v: View) {
        activity.showDatePicker()
    }
    private fun showDatePicker() {
        val startDate = Calendar.getInstance()
        // Calendar months count from 0, so (1960, 1, 1) is 1 February 1960, the earliest date the
        // picker allows.
        startDate.set(1960, 1, 1)
        // The picker shows only year, month and day, limits the range to startDate through now,
        // and sends the chosen date's epoch milliseconds as a string.
        val taskPicker =
            TimePickerBuilder(this,
                OnTimeSelectListener { date, _ ->
                    ProfileApi.updateProfile(
                        "", "", "", date.time.toString(), object : BaseObserver<Broadcaster>() {
                            override fun onNext(t: Broadcaster) {
                                this@PersonSettingAgeActivity.showToast(getString(R.string.persion_sucess)
                                )
                                val broadcaster = LiveBoxStore.getBroadcaster()
                                broadcaster?.birthday = date.time.toString()
                                broadcaster?.let { LiveBoxStore.saveBroadcaster(it) }
                                finish()
                            }
                        })
                })
                    .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                        override fun onTimeSelectChanged(date: Date) {}
                    })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .isDialog(true)
                    .addOnCancelClickListener { }
                    .setRangDate(startDate, Calendar.getInstance())
                    .build()
        // The layout changes below apply only when the picker returns a dialog.
        val dialog = taskPicker.dialog
        dialog?.let {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            // Puts the picker across the full width at the bottom with no side margins, under a
            // light 0.1 dim.
            taskPicker.dialogContainerLayout.layoutParams = params
            val dialogWindow = it.window
            if (dialogWindow != null) {
                dialogWindow
                    .setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.1f)
            }
        }
        taskPicker.show(tv_persion_pop)
    }

    private fun initToolbar() {
        StatusBarUtils.setToolbarPadding(this, tl_persion_title)
        StatusBarUtils.detectAndApplyStyle(this)
    }
}
