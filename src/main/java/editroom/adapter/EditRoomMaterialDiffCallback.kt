/*
 * Compares the old and new lists of material view models for DiffUtil, which the material adapter
 * uses to dispatch animated updates.
 */
package editroom.adapter

import androidx.recyclerview.widget.DiffUtil
import editroom.viewmodel.EditRoomMaterialViewModel

/**
 * A [DiffUtil.Callback] implementation for [editroom.viewmodel.EditRoomMaterialViewModel]s
 */
internal class EditRoomMaterialDiffCallback(
    private val oldList: List<EditRoomMaterialViewModel>,
    private val newList: List<EditRoomMaterialViewModel>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
      return newList.size
    }

  /**
   * Uses the view model's equals, which matches material id, index and selection flag, so a change
   * in selection counts as a different item.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldList[oldItemPosition] == newList[newItemPosition]
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Compare unique id to determine if item content the same
    return oldList[oldItemPosition].dataModel.material.materialId == newList[newItemPosition].dataModel.material.materialId
  }
}
