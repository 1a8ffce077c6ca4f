/*
 * Three nullable strings set through the constructor, all changeable later.
 */
package com.live.module_recharge.bean

class VipItemBean (var cid: String?, var validity: String?, var average: String?)
