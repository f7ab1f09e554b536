package d.a.d.d.dalrolia.editroom

import editroom.model.EditRoomMaterialDataModel

/**
 * Callbacks the edit-room tabs use to read the current wall and floor materials, report tab
 * selection and apply a chosen material.
 */
interface EditRoomInterface {
    fun getCurrentWallMaterial(): EditRoomMaterialDataModel?
    fun getCurrentFloorMaterial(): EditRoomMaterialDataModel?
    fun onFloorTabSelected()
    fun onWallTabSelected()
    fun applyMaterial(material: EditRoomMaterialDataModel)
}
