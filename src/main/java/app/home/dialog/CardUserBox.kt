package app.home.dialog

import android.content.Context
import android.util.Log
import com.live.library_router_and_eventbus.Constants
import com.live.module_home.bean.CardUser
import com.live.module_home.bean.CardUser_
import com.live.module_home.bean.MyObjectBox
import io.objectbox.BoxStore
import io.objectbox.android.AndroidObjectBrowser

object CardUserBox {
    /**
     * Set only by init; put throws until init has run.
     */
    lateinit var boxStore: BoxStore

    fun init(context: Context) {
        val builder = MyObjectBox.builder()
        builder.name("card")
        builder.androidContext(context)
        // builder.debugRelations() and the version log run only when Constants.DEBUG is set.
        if (Constants.DEBUG) {
            builder.debugRelations()
            Log.d(
                "App",
                "Using ObjectBox " + BoxStore.getVersion() + " (" + BoxStore.getVersionNative() + ") "
            )
        }
        boxStore = builder.build()
        if (Constants.DEBUG) {
            Log.d("App", "Using ObjectBox  Started:" + AndroidObjectBrowser(boxStore).start(context))
        }
    }

    fun put(cardUser: CardUser) {
        boxStore.boxFor(CardUser::class.java).put(cardUser)
    }

    /** Returns the first stored user with the given like value, or null if none is found or the query fails. */
    fun findByLike(like: Int): CardUser? {
        return try {
            // Any failure, including an uninitialised boxStore, returns null, which looks the same
            // as no match.
            boxStore.boxFor(CardUser::class.java).query().equal(CardUser_.like, like.toLong()).build()
                .use { it.findFirst() }
        } catch (e: Exception) {
            null
        }
    }
}
