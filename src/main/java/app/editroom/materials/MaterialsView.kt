/*
 * View contract: addMaterials receives a newly loaded list, updateViewModels receives the list
 * after selection changes, and transaction back navigation is inherited.
 */
package app.editroom.materials

import editroom.viewmodel.EditRoomMaterialViewModel
import app.mvp.TransactionBackNavigable

interface MaterialsView : TransactionBackNavigable {

    fun addMaterials(viewModels: List<EditRoomMaterialViewModel>)
    fun updateViewModels(viewModels: kotlin.collections.List<editroom.viewmodel.EditRoomMaterialViewModel>)
}
