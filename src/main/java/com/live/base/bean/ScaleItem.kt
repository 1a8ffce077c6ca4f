/*
 * One currency code with its rate, which defaults to 1.
 */
package com.live.base.bean

class ScaleItem(
    var currency: String? = "",
    var value: Float = 1f    //usd / 当前的币种
)
