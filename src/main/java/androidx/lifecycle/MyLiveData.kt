package androidx.lifecycle

/**
 * The project's LiveData that view models post to and screens observe; written from its callers,
 * who set values and observe them as with MutableLiveData.
 */
open class MyLiveData<T> : MutableLiveData<T>()
