/*
 * Contract the presenter drives: a fetch call starts a load, results come back through
 * loadMaterials, and clear cancels pending work; it also receives material taps.
 */
package app.editroom.materials

import editroom.model.EditRoomMaterialDataModel
import editroom.viewmodel.EditRoomMaterialViewModel.EditRoomMaterialInteractions
import app.mvp.ViperRouter
import app.mvp.ViperView

interface MaterialsInteractor : ViperView<MaterialsPresenter, ViperRouter>, EditRoomMaterialInteractions {
    fun loadMaterials(dataModels: List<EditRoomMaterialDataModel>)
    fun fetchWallColors()
    fun clear()
    fun fetchFloorMaterials()
}
