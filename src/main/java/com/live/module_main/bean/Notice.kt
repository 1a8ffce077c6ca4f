/*
 * Wraps the list of NoticeInfo entries that GlobalBroadcastModel delivers.
 */
package com.live.module_main.bean

class Notice(
    val broadcasts: List<NoticeInfo>
)
