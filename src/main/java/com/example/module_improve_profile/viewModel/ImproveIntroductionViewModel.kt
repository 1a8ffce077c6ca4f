/*
 * Holds the state of an introduction-editing screen. The bound IntroductionViewStyle keeps the
 * typed text and an enabled flag that follows whether that text is non-empty. Command.commit sends
 * the text through PersonalDataModel.setIntroduction, and a successful response posts 1 to
 * gotoMain for an observer to act on.
 */
package com.example.module_improve_profile.viewModel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.network.BaseObserver
import app.improve.binding.BindingIds
import com.live.base.base.BaseViewModel
import com.live.base.bean.UserIntroduction
import com.live.base.model.PersonalDataModel

class ImproveIntroductionViewModel(application: Application) : BaseViewModel(application) {

    val command by lazy { Command() }
    val gotoMain by lazy { MutableLiveData<Int>() }
    private val mModel by lazy { PersonalDataModel() }
    val viewStyle by lazy { IntroductionViewStyle() }

    inner class Command {

        val commit = fun() {
            mModel.setIntroduction(
                viewStyle.text,
                object : BaseObserver<UserIntroduction>() {
                    override fun onNext(t: UserIntroduction) {
                        // Only the success callback is overridden here, and setting value rather
                        // than posting requires this callback to run on the main thread.
                        gotoMain.value = (1)
                    }
                })
        }
    }

    inner class IntroductionViewStyle : BaseObservable() {

        var enabled: Boolean = false
            private set
        var text: String = ""
            set(value) {
                // Enabled is recomputed from the incoming value before the field is stored, so an
                // empty string disables the flag and any non-empty string, even a single space,
                // enables it.
                updateEnabled(value.isNotEmpty())
                field = value
                notifyPropertyChanged(BindingIds.text)
            }

        /**
         * Public, so callers can force the flag out of step with the text; each call fires a
         * binding notification even when the value is unchanged.
         */
        fun updateEnabled(b: Boolean) {
            enabled = b
            notifyPropertyChanged(BindingIds.enabled)
        }
    }
}
