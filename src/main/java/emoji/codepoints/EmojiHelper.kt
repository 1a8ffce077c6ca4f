/*
 * Lists and converts a fixed block of code points. 128512 is 0x1F600, and the block covers 80
 * values up to 128591.
 */
package emoji.codepoints

object EmojiHelper{
    /**
     * 这里表情的code为0x1F600-0x1F64F，转为十进制即为128512-128591<br></br>
     */
    private const val LARGEST_EMOJI_CODE_POINT = 128512
    /**
     * 128592 serves as the exclusive upper bound of the loop below, which produces 128512 through
     * 128591.
     */
    private const val SMALLEST_EMOJI_CODE_POINT = LARGEST_EMOJI_CODE_POINT + 80

    /**
     * @param unicode unicode number
     * @return a particular emoji unicode in string format
     */
    fun codePointToString(unicode: Int): String {
        // A code point above 0xFFFF, such as 128512, becomes a surrogate pair of two chars, and an
        // invalid code point throws IllegalArgumentException.
        val unicode = Character.toChars(unicode)
        return String(unicode)
    }


    fun getEmojiCodePoints(): MutableList<Int>{
        val codePoints: MutableList<Int> = ArrayList()
        for (i in LARGEST_EMOJI_CODE_POINT until SMALLEST_EMOJI_CODE_POINT) {
            codePoints.add(i)
        }
        return codePoints
    }
}
