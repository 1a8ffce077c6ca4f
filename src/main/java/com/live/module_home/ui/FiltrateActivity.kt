/*
 * Lets the user choose an age filter and a location filter, each stored in KvStore as 0 or 1.
 * onCreate inflates the layout, pads the toolbar, restores the two radio groups from the stored
 * values, and wires the confirm button. On confirm, the chosen buttons are written back, an
 * update_card_user event is posted, and the screen finishes. All view lookups go through a
 * per-activity cache.
 */
package com.live.module_home.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import app.manager.AppActivityStack
import app.manager.KvStore
import app.manager.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseAppCompatActivity
import com.live.base.widget.IToolbar
import com.live.module_home.R

@Route(path = "/Home/filtrate")
class FiltrateActivity: BaseAppCompatActivity() {
    /**
     * Maps a view id to its view so repeated lookups skip findViewById. getOrPut treats a stored
     * null as absent, so an id that was not found is searched for again on the next call.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_filtrate_layout)
        initToolbar()
        restoreChecked()
    }

    fun initToolbar() {
        val toolbar = findViewCached<IToolbar>(R.id.toolbar)!!
        StatusBarUtils.setToolbarPadding(this, toolbar)
        StatusBarUtils.detectAndApplyStyle(this)
    }

    fun restoreChecked() {
        // With no saved value, the first age button is checked. Values other than 0 or 1 leave the
        // group as the layout defines it.
        when (KvStore.getInt("filtrate_age", 0)) {
            0 -> (findViewCached<RadioGroup>(R.id.group_1)!!)
                .check(R.id.rb_age_1)
            1 -> (findViewCached<RadioGroup>(R.id.group_1)!!)
                .check(R.id.rb_age_2)
        }
        when (KvStore.getInt("filtrate_scope", 0)) {
            0 -> (findViewCached<RadioGroup>(R.id.group_2)!!)
                .check(R.id.rb_location_1)
            1 -> (findViewCached<RadioGroup>(R.id.group_2)!!)
                .check(R.id.rb_location_2)
        }
        (findViewCached<AppCompatButton>(R.id.confirm)!!)
            .setOnClickListener {
                onConfirmClick(it)
            }
    }

    /**
     * A group with no checked button reports -1, which falls into else and stores 0. Every confirm
     * therefore writes both keys.
     */
    private fun onConfirmClick(view: View) {
        when ((findViewCached<RadioGroup>(R.id.group_1))!!
            .checkedRadioButtonId) {
            R.id.rb_age_1 -> KvStore.putInt("filtrate_age", 0)
            R.id.rb_age_2 -> KvStore.putInt("filtrate_age", 1)
            else -> KvStore.putInt("filtrate_age", 0)
        }
        when ((findViewCached<RadioGroup>(R.id.group_2))!!
            .checkedRadioButtonId) {
            R.id.rb_location_1 -> KvStore.putInt("filtrate_scope", 0)
            R.id.rb_location_2 -> KvStore.putInt("filtrate_scope", 1)
            else -> KvStore.putInt("filtrate_scope", 0)
        }
        // Posted only after both keys are written, so a subscriber that reads KvStore sees the new
        // filter.
        LiveEventBus.get<Int>("update_card_user").post(0)
        AppActivityStack.getInstance().finishActivity(this)

    }

    /**
     * The cast is unchecked: asking for the wrong type for an id fails where the caller uses the
     * view, not here.
     */
    private fun <T : View> findViewCached(@IdRes id: Int): T? {
        return viewCache.getOrPut(id) {
            findViewById(id)
        } as T?
    }
}
