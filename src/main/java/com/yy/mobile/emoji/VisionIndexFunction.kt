package com.yy.mobile.emoji

import g.v.a.a.a

/**
 * For idx 5 and a node starting at 3 with length 2, the range is 3..4, so the result is -1.
 */
class VisionIndexFunction(private val idx: Int) : (a.b) -> Int {
    // 1 when idx lies before the node's range, -1 when at or past its end, 0 inside it
    override fun invoke(b: a.b): Int {
        return if (idx < b.b()) 1
        else if (idx >= b.b() + b.a()) -1
        else 0
    }
}
