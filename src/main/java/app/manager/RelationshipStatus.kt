/*
 * Helps edit selection strings and map relationship statuses. toggleItem edits a list joined by
 * the secondary separator, getFirstPart and getSecondPart split by the primary separator, and the
 * status functions map Broadcaster constants to text.
 */
package app.manager

import android.content.Context
import app.common.CommonSettings
import com.live.base.R
import com.live.base.bean.Broadcaster

object RelationshipStatus {
    /**
     * Mutates and returns the same builder. The first substring match is removed together with one
     * character before it, or one after it when the match starts at index 0. For example, with a
     * one-character separator s, toggling B in "AsB" deletes 1..3 and leaves "A". Toggling A in
     * "A" asks for 0..2, which replace clamps to the length, leaving the builder empty.
     */
    fun toggleItem(it: String, chooseMarit: StringBuilder): StringBuilder {
        if (chooseMarit.contains(it)) {
            val index = chooseMarit.indexOf(it)
            val delStartIndex = if (index > 0) index - 1 else index
            val delEndIndex = if (index > 0) index + it.length else index + it.length + 1
            chooseMarit.replace(delStartIndex, delEndIndex, "")
        } else {
            if (chooseMarit.isNotEmpty()) chooseMarit.append(CommonSettings.getSecondarySeparator())
            chooseMarit.append(it)
        }
        return chooseMarit
    }

    /**
     * Unknown status values fall back to the single text.
     */
    fun getRelationshipStatusText(status: Int, context: Context) = when (status) {
        Broadcaster.RELATIONSHIP_STATUS_SINGLE -> context.getString(R.string.relationship_status_single)
        Broadcaster.RELATIONSHIP_STATUS_LOVE -> context.getString(R.string.relationship_status_love)
        Broadcaster.RELATIONSHIP_STATUS_MARRIED -> context.getString(R.string.relationship_status_married)
        else -> context.getString(R.string.relationship_status_single)
    }

    fun getRelationshipStatuses(): MutableList<Int> {
        var relationshipStatuses = mutableListOf<Int>()
        relationshipStatuses.add(Broadcaster.RELATIONSHIP_STATUS_SINGLE)
        relationshipStatuses.add(Broadcaster.RELATIONSHIP_STATUS_LOVE)
        relationshipStatuses.add(Broadcaster.RELATIONSHIP_STATUS_MARRIED)
        return relationshipStatuses
    }

    /**
     * split always returns at least one element, so only a string without the separator gives an
     * empty result; otherwise the piece after the first separator is returned.
     */
    fun getSecondPart(merit: String): String {
        var parts = merit.split(CommonSettings.getPrimarySeparator())
        if (parts.isNullOrEmpty() || parts.size < 2) {
            return ""
        } else {
            return parts[1]
        }
    }

    /**
     * With no separator present, the whole string is returned.
     */
    fun getFirstPart(merit: String): String {
        var parts = merit.split(CommonSettings.getPrimarySeparator())
        if (parts.isNullOrEmpty()) {
            return ""
        } else {
            return parts[0]
        }
    }
}
