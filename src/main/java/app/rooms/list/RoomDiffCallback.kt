/*
 * Tells DiffUtil how two snapshots of room rows differ, reading by index from the old and new
 * lists it was built with.
 */
package app.rooms.list

import androidx.recyclerview.widget.DiffUtil
import app.rooms.model.RoomListItemViewModel

class RoomDiffCallback(
    private val old: List<RoomListItemViewModel>,
    private val new: List<RoomListItemViewModel>
) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size
    override fun getNewListSize() = new.size
    /**
     * Identity needs both id and preview image, so a row whose image changes is reported as a
     * removal plus an insertion rather than a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition].roomId == new[newItemPosition].roomId &&
            old[oldItemPosition].previewImage == new[newItemPosition].previewImage

    /**
     * Only id, image and name are compared, so a row differing in timestamp or listeners alone is
     * not rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition].roomId == new[newItemPosition].roomId &&
            old[oldItemPosition].previewImage == new[newItemPosition].previewImage &&
            old[oldItemPosition].name == new[newItemPosition].name
}
