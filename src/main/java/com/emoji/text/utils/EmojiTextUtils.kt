package com.emoji.text.utils

import com.yy.mobile.emoji.EmojiReader

/**
 * Text measured in visible characters, so that an emoji made of several chars counts as one.
 */
object EmojiTextUtils {

    /** How many visible characters text has. */
    @JvmStatic
    fun emojiLength(text: CharSequence): Int = EmojiReader.analyzeText(text).size

    /** The visible characters from start (inclusive) to end (exclusive). */
    @JvmStatic
    fun emojiSubSequence(text: CharSequence, start: Int, end: Int): CharSequence {
        val nodes = EmojiReader.analyzeText(text)
        if (start >= end || start >= nodes.size) return ""
        val last = nodes[minOf(end, nodes.size) - 1]
        return text.subSequence(nodes[start].startIndex, last.startIndex + last.length)
    }
}
