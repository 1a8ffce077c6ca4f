/*
 * Pairs a merit name with whether it is currently checked.
 */
package com.live.base.bean

class MeritItemBean(var name: String, var isCheck: Boolean)
