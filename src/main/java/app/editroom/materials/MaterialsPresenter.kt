/*
 * Presenter contract: presentMaterials takes a freshly loaded list, and updateViewModels takes the
 * same list after a selection change.
 */
package app.editroom.materials

import editroom.viewmodel.EditRoomMaterialViewModel
import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface MaterialsPresenter : ViperPresenter<MaterialsView, ViperRouter> {
    fun presentMaterials(viewModels: List<EditRoomMaterialViewModel>)
    fun updateViewModels(viewModels: kotlin.collections.List<editroom.viewmodel.EditRoomMaterialViewModel>)
}
