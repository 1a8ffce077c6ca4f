/*
 * Holds a base URL and its optional string query parameters.
 */
package com.example.module_web.bean

import java.util.HashMap

class UrlEntity {
    var baseUrl: String? = null
    var params: HashMap<String, String>? = null
}
