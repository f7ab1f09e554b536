package editroom.viewmodel

import android.view.View
import editroom.model.EditRoomMaterialDataModel

/**
 * View Model for an EditRoom Material
 *
 * @param dataModel The Material Data Model associated with this View Model
 * @param interactions The interaction listener for this view model
 * @param index The position of the View
 * @param isSelected Flag indicating if the material is currently selected
 */
data class EditRoomMaterialViewModel(
    val dataModel: EditRoomMaterialDataModel,
    private val interactions: EditRoomMaterialInteractions,
    val index: Int,
    var isSelected: Boolean
) {
  /** Image Id available on image material. */
  val ireId: String? = dataModel.material.image?.id

  /** Color Hex value available on color material. */
  val colorHex: String? = dataModel.material.color?.base

  /** Invoked when the material card is clicked */
  fun onCardClicked(view: View) {
    // Tapping an already selected card is ignored, so the listener fires only on a change of
    // selection.
    if (!isSelected) interactions.onMaterialSelected(this)
    // Do nothing if the card is already selected
  }

  interface EditRoomMaterialInteractions {
    fun onMaterialSelected(viewModel: EditRoomMaterialViewModel)
  }

  /**
   * Two view models are equal when materialId, index and isSelected all match; interactions is not
   * compared.
   */
  override fun equals(other: Any?): Boolean {
    return other is EditRoomMaterialViewModel &&
        dataModel.material.materialId == other.dataModel.material.materialId &&
        index == other.index &&
        isSelected == other.isSelected
  }
}
