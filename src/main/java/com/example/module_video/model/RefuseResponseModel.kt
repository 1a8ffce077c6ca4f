/*
 * Pairs a call status code with a message. Both have defaults, so it can be built with no
 * arguments.
 */
package com.example.module_video.model

data class RefuseResponseModel(
    var callStatus: Int = 0,
    var message: String = ""
)
