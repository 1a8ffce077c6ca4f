/*
 * Three server settings, empty by default; toString prints them quoted under the RongLibFig label.
 */
package com.live.base.bean

class RongSet(
    var naviServer: String = "",
    var fileServer: String = "",
    var rongCloudAppId: String = "",
) {
    override fun toString(): String {
        return "RongLibFig(naviServer='$naviServer', fileServer='$fileServer', rongCloudAppId='$rongCloudAppId')"
    }
}
