package com.live.base.bean

/**
 * One relationship status in the relationship list; the number is one of RelationshipStatus's.
 */
data class RelationshipStatusBean(var status: Int)
