/*
 * Response body that postCallUser hands to its observer once the request succeeds.
 */
package com.live.module_home.bean

class MatchedBean {
    /**
     * 是否与用户匹配
     */
    var isMatched = false
}
