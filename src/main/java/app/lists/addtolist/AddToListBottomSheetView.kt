/*
 * Defines what the add-to-list bottom sheet exposes to its logic: the current product and an
 * optional transaction id, loading visibility, rendering list cards beside their data models,
 * dismissal, and access to the fragment and its fragment manager.
 */
package app.lists.addtolist

import app.cart.dialog.EldazaFragmentManager
import d.a.v2.listmodels.BrareFenDataModel
import app.imagecard.ImageCardComponent2
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.models.responses.WFProduct

internal interface AddToListBottomSheetView {
    fun getCurrentProduct(): WFProduct
    fun getArgTransactionId(): String?
    fun setLoadingVisible(visible: Boolean)
    fun dismiss()
    fun getBottomSheet(): AddToListBottomSheetFragment
    fun renderLists(viewModels: List<ImageCardComponent2>, dataModels: List<BrareFenDataModel>)
    fun getUiState(): EldazaFragmentManager?
}
