package com.example.library_aliyun.bean

/** The object store's upload keys; the chat view model only holds them. */
class AliyunKey
