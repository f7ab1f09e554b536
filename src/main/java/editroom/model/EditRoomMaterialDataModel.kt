package editroom.model

import app.editroom.materials.MaterialsVariation
import app.room3d.Material2

/**
 * Data Model for an EditRoom Material
 *
 * @param type The type of [Material][Material2] ([MaterialsVariation])
 * @param material The [Material2] represented by this model
 */
data class EditRoomMaterialDataModel(
    val type: MaterialsVariation,
    val material: Material2,
)
