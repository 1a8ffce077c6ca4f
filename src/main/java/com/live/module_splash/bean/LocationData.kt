/*
 * Holds the result of the IP location lookup; Splash compares regionCode with these constants to
 * choose a region.
 */
package com.live.module_splash.bean

class LocationData(
        var country: String? = null,
        var province: String? = null,
        var city: String? = null,
        var regionCode: String? = null
) {
    companion object {
        const val LOCATION_ID = "id"
        const val LOCATION_IN = "in"
        const val LOCATION_AR = "ar"
    }
}
