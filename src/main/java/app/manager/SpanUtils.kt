/*
 * Builds styled text: a price followed by a small diamond image, and foreground colour spans over
 * a character range of new or existing spannable text.
 */
package app.manager

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan

import com.live.base.R

object SpanUtils {
    fun createPriceText(context: Context, price: Int?): SpannableStringBuilder {
        // A null price counts as 0. The trailing a is the character the ImageSpan replaces, so 25
        // gives " 25a" and the span covers index 3 to 4. Those indices come from this string
        // alone, so they match the formatted text only when base_price puts its argument at the
        // very start.
        val price = " ${price ?: 0}a"
        val text = context.getString(R.string.base_price, price)
        val span = ImageSpan(context, R.mipmap.base_icon_small_diamonds, ImageSpan.ALIGN_BASELINE)
        val builder = SpannableStringBuilder(text).apply {
            setSpan(span, price.length - 1, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return builder
    }

    fun setColorSpan(context:Context,
        str: SpannableString,
        begin: Int,
        end: Int,
        c: Int
    ): SpannableString {
        // c is a colour resource id. INCLUSIVE_EXCLUSIVE colours text later inserted at begin but
        // not at end, and str itself is changed and returned.
        val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ForegroundColorSpan(context.getColor(c)) else ForegroundColorSpan(context.getResources().getColor(c))
        str.setSpan(span, begin, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return str
    }

    fun createColoredText(
        context: Context,
        str: String,
        begin: Int,
        end: Int,
        c: Int
    ): SpannableString {
        // Same as setColorSpan, but it colours a new SpannableString, so begin and end must lie
        // within str.
        val spannable = SpannableString(str)
        val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ForegroundColorSpan(
            context.getColor(
                c
            )
        ) else ForegroundColorSpan(context.getResources().getColor(c))
        spannable.setSpan(span, begin, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
