/*
 * Delivers each value only to observers that were registered when it was set, and only once per
 * set. observe wraps every observer in a PendingObserver kept in wrappers. setValue flags each
 * wrapper pending before dispatching, and a wrapper forwards a change only while flagged, then
 * clears the flag. This drops the replay that LiveData makes on lifecycle restart or to a newly
 * added observer.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import androidx.collection.ArraySet

class SingleEventLiveData<T> : MediatorLiveData<T>() {

    private class PendingObserver<T>(val observer: Observer<in T>) : Observer<T> {

        private var pending = false

        fun markPending() {
            pending = true
        }

        override fun onChanged(t: T?) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }

    private val wrappers = ArraySet<PendingObserver<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData itself may pass the wrapper, for example when the owner is destroyed. Otherwise
        // the loop finds the first wrapper around the given observer and removes only that one.
        if (wrappers.remove<Observer<in T>>(observer)) {
            super.removeObserver(observer)
            return
        }

        val iterator = wrappers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    override fun setValue(t: T?) {
        val wrappers = wrappers
        for (e in wrappers) {
            e.markPending()
        }
        super.setValue(t)
    }
}
