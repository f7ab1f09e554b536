/*
 * Holds the display data and callbacks for one room row. equals and hashCode cover all seven
 * properties, and the two lambdas compare by identity, so rows built with separately created
 * lambdas are unequal even when their data matches.
 */
package app.rooms.model

import android.view.View

/**
 * name is mutable and feeds hashCode, so changing it while the object sits in a hash-based
 * collection leaves it under a stale hash.
 */
open class RoomListItemViewModel(
    var name: String? = null,
    val roomId: String? = null,
    val previewImage: String? = null,
    val previewImageVisibility: Int = View.INVISIBLE,
    val dateUpdatedTimestamp: String = "",
    val clickListener: (roomId: String?) -> Unit = {},
    val moreOptionsClickListener: (roomId: String?) -> Unit = {},
) {
    override fun toString(): String {
        return "RoomListItemViewModel(name=$name, roomId=$roomId, previewImage=$previewImage, " +
            "previewImageVisibility=$previewImageVisibility, " +
            "dateUpdatedTimestamp=$dateUpdatedTimestamp, clickListener=$clickListener, " +
            "moreOptionsClickListener=$moreOptionsClickListener)"
    }

    override fun hashCode(): Int {
        // Each property is folded in with the usual multiplier of 31, with null counting as 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (previewImage?.hashCode() ?: 0)
        // The visibility is already an Int, so it is added as is.
        result = 31 * result + previewImageVisibility
        result = 31 * result + dateUpdatedTimestamp.hashCode()
        result = 31 * result + clickListener.hashCode()
        result = 31 * result + moreOptionsClickListener.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Identical references short-circuit before any property is compared.
        if (this === other) return true
        if (other !is RoomListItemViewModel) return false

        if (name != other.name) return false
        if (roomId != other.roomId) return false
        if (previewImage != other.previewImage) return false
        if (previewImageVisibility != other.previewImageVisibility) return false
        if (dateUpdatedTimestamp != other.dateUpdatedTimestamp) return false
        if (clickListener != other.clickListener) return false
        if (moreOptionsClickListener != other.moreOptionsClickListener) return false

        return true
    }

}
