/*
 * Static helpers, callable from Java, that fill avatar ImageViews and message-time TextViews. Both
 * avatar loaders check the uid before any url is used. Other uids go to ImageLoader with
 * base_icon_woman as the placeholder, and loadAvatarWithExtra also passes extra to the thumbnail
 * load. setFormattedTime hands the timestamp to formatMessageTime.
 */
package message.image

import android.widget.ImageView
import android.widget.TextView
import app.manager.ImageLoader
import app.chat.rongyun.formatMessageTime
import com.example.module_message_chat.R

object MessageImageLoader {

    // Uids 9999 and 10000 are not real users and get bundled icons
    @JvmStatic
    fun loadAvatar(iv: ImageView, url: String?, uid: String?) {
        if (uid == "9999") {
            ImageLoader.loadResource(iv.context, iv, R.mipmap.base_icon_logo)
        } else if (uid == "10000") {
            ImageLoader.loadResource(iv.context, iv, R.mipmap.base_icon_msg)
        } else {
            ImageLoader.loadWithPlaceholder(iv.context, url, iv, R.mipmap.base_icon_woman)
        }
    }

    @JvmStatic
    fun loadAvatarWithExtra(iv: ImageView, url: String?, uid: String?, extra: String?) {
        if (uid == "9999") {
            ImageLoader.loadResource(iv.context, iv, R.mipmap.base_icon_logo)
        } else if (uid == "10000") {
            ImageLoader.loadResource(iv.context, iv, R.mipmap.base_icon_msg)
        } else {
            ImageLoader.loadWithThumbnail(iv.context, url, extra, iv, R.mipmap.base_icon_woman)
        }
    }

    @JvmStatic
    fun setFormattedTime(iv: TextView, time: Long?) {
        // time must not be null, because !! throws NullPointerException on a null timestamp.
        iv.text = formatMessageTime(iv.context, time!!)
    }

}
