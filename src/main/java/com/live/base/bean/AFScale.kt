/*
 * Two lists of ScaleItem rates, each paired with a default rate of 1.
 */
package com.live.base.bean

class AFScale(
    var fbList: MutableList<ScaleItem>? = null,
    var fbdefault: Float = 1f,
    var afList: MutableList<ScaleItem>? = null,
    var afdefault: Float = 1f
)
