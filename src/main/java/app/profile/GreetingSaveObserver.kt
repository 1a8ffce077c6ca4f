/*
 * On a successful save, writes the sent text into the stored broadcaster's greeting and saves the
 * broadcaster back. Nothing happens when no broadcaster is stored.
 */
package app.profile

import app.manager.LiveBoxStore
import app.network.BaseObserver

class GreetingSaveObserver(private val text: String) : BaseObserver<String>() {

    override fun onNext(t: String) {
        LiveBoxStore.getBroadcaster()?.let {
            it.greeting = text
            LiveBoxStore.saveBroadcaster(it)
        }
    }

}
