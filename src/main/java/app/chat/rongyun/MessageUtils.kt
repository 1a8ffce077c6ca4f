/*
 * Turns RongCloud message content into one-line conversation previews and formats message
 * timestamps for the list. getDisplayContent handles text messages itself and sends every other
 * type to getMessageSummary. getMessageSummary maps each known content class to its own text or to
 * a localized label. formatMessageTime picks one of three forms by comparing the message date with
 * the current date. The last two helpers compare timestamps and pick out the uids 10000 and 9999.
 */
package app.chat.rongyun

import android.content.Context
import com.example.module_message_chat.R
import com.example.module_message_chat.bean.CallVideoMessage
import com.example.module_message_chat.bean.GiftMessage
import com.example.module_message_chat.bean.SystemMessage
import com.example.module_message_chat.bean.SystemVoiceMessage
import com.example.module_message_chat.bean.TipsMessage
import com.example.module_message_chat.bean.VideoCallStatusMessage
import com.example.module_message_chat.bean.VideoMessage
import com.example.module_message_chat.utils.MessageVideoCallStatusUtils
import com.live.base.base.BaseApp
import com.live.base.utils.GsonTools
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The type checks run in order, so the first matching class decides the label. Null content, or
 * any class not listed, gives an empty string.
 */
fun getMessageSummary(content: MessageContent?): String {
    return if (content is TextMessage) {
        content.content
    } else if (content is VideoMessage) {
        BaseApp.INSTANCE.getString(R.string.video)
    } else if (content is GiftMessage) {
        BaseApp.INSTANCE.getString(R.string.gift_tag)
    } else if (content is ImageMessage) {
        BaseApp.INSTANCE.getString(R.string.pic)
    } else if (content is VoiceMessage || content is SystemVoiceMessage) {
        BaseApp.INSTANCE.getString(R.string.voice)
    } else if (content is SystemMessage) {
        content.content
    } else if (content is CallVideoMessage || content is VideoCallStatusMessage) {
        BaseApp.INSTANCE.getString(R.string.video_call)
    } else if(content is TipsMessage){
        // A tips message whose content MessageVideoCallStatusUtils recognises is shown with the
        // video-call label; otherwise its own text is shown, or an empty string if it is null.
        if(MessageVideoCallStatusUtils.isVideoCall(content.content)){
            BaseApp.INSTANCE.getString(R.string.video_call)
        }else{
            content.content ?: ""
        }
    }else {
        ""
    }
}

//时间格式化
fun formatMessageTime(context: Context, time: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    calendar.time
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH) + 1
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val current = Calendar.getInstance()
    val ncyear = current.get(Calendar.YEAR)
    val ncmonth = current.get(Calendar.MONTH) + 1
    val ncday = current.get(Calendar.DAY_OF_MONTH)
    current.get(Calendar.HOUR)
    current.get(Calendar.MINUTE)
    // Day-of-month values are only comparable within the same month of the same year
    val sameMonth = ncyear == year && ncmonth == month
    // Only the minutes are zero-padded, so 9:05 stays "9:05" and 5 minutes becomes "05". The hour
    // is never padded.
    var pinjie = minute.toString() + ""
    if (minute < 10) {
        pinjie = "0$pinjie"
    }
    return if (sameMonth && ncday == day) {
        calendar.get(Calendar.HOUR_OF_DAY).toString() + ":" + pinjie
    } else {
        var datestr = ""
        // A message from 31 Jan viewed on 1 Feb is in a different month, so it falls through to
        // "01-31 hh:mm" rather than the message_yes label.
        datestr = if (sameMonth && ncday - day == 1) {
            context.getString(R.string.message_yes)
        } else {
            formatDate(SimpleDateFormat("MM-dd"), time)
        }
        datestr + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + pinjie
    }
}

fun formatDate(dateFormat: SimpleDateFormat, time: Long): String {
    val cd = Calendar.getInstance()
    cd.timeInMillis = time
    val d1 = cd.time
    return dateFormat.format(d1)
}

fun getDisplayContent(
    content: MessageContent?,
    type: Conversation.ConversationType
): String? {
    return if (content is TextMessage) {
        // If the text parses as a SystemMessage, that object's content is shown, and it may be
        // null. When fromJson2 gives null, the raw text is shown instead.
        val message = GsonTools
            .fromJson2(content.content, SystemMessage::class.java)
        if (message != null) {
            message.content
        }else {
            content.content
        }
    } else {
        getMessageSummary(content)
    }
}

fun isWithinOneMinute(time1: Long, time2: Long): Boolean {
    // Because the difference is absolute, argument order does not matter. A gap of exactly 60000
    // ms still counts as within one minute.
    return Math.abs(time1 - time2) <= 60 * 1000;
}

/**
 * Returns false only for the uids "10000" and "9999". Every other string, including an empty one,
 * counts as a real user.
 */
fun isRealUser(remoteUid: String):Boolean{
    return (!remoteUid.equals("10000") && !remoteUid.equals("9999"));
}
