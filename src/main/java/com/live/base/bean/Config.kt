/*
 * Wraps a single Data object in the config field, null until set.
 */
package com.live.base.bean

class Config {
    var config: Data? = null
}
