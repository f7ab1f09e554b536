/*
 * Router contract for the registry list. It covers setting the product and registry models, a
 * header with a modal-sheet listener, action messages, showing the registry ID and per-registry
 * item count, and hiding loading.
 */
package app.registry.hub2

import app.mvp.ViperRouter
import app.modal.sheet.ModalSheetActionListener
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent

interface ZalreLiaListView : ViperRouter {
    fun setItems(productDataModel: RegistryProductDataModel, registryModel: RegistryModel)
    fun showHeader(listener: ModalSheetActionListener)
    fun showMessage(actions: List<ActionTextComponent.ActionTextViewModel>)
    fun showRegistryId(registryId: Long)
    fun hideLoading()
    fun showItemCount(registryId: Long, count: Int)
}
