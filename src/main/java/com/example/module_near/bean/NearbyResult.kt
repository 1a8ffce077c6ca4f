/*
 * Response wrapper for the nearby user list, which may be null.
 */
package com.example.module_near.bean

class NearbyResult {
    var nearby: List<Nearby>? = null
}
