package com.yy.mobile.emoji

/**
 * For idx 5 and a node starting at 3 with length 2, the range is 3..4, so the result is -1.
 */
class VisionIndexFunction(private val idx: Int) : (EmojiReader.Node) -> Int {
    // 1 when idx lies before the node's range, -1 when at or past its end, 0 inside it
    override fun invoke(b: EmojiReader.Node): Int {
        return if (idx < b.startIndex) 1
        else if (idx >= b.startIndex + b.length) -1
        else 0
    }
}
