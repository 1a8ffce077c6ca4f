/*
 * ObjectBox-stored message record holding two user ids, a url and a received time.
 */
package com.live.base.bean

import io.objectbox.annotation.Entity

@Entity
class VideoVirtualMessage {
    var id: Long = 0
    var uid: String = "0"
    var myUid: String? = "0"
    var url: String? = ""
    var receivedTime: Long = 0

}
