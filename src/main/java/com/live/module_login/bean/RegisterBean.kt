/*
 * Mutable holder of registration fields. Every field is a nullable string that starts empty,
 * except gender, which starts as "male".
 */
package com.live.module_login.bean

class RegisterBean {
    var id: String? = ""
    var platform: String? = ""
    var token: String? = ""
    var nickname: String? = ""
    var gender: String? = "male"
    var cover: String? = ""
    var birthday: String? = ""
    /**
     * Each value is wrapped in single quotes, so a field set to null prints as 'null' and an
     * untouched one as ''.
     */
    override fun toString(): String {
        return "RegisterBean{" +
                "id='" + id + '\'' +
                ", platform='" + platform + '\'' +
                ", token='" + token + '\'' +
                ", nickname='" + nickname + '\'' +
                ", gender='" + gender + '\'' +
                ", cover='" + cover + '\'' +
                ", birthday='" + birthday + '\'' +
                '}'
    }
}
