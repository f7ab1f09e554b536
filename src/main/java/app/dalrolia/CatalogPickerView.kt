/*
 * Screen contract used as the view type of DalroLiaPresenter2. It opens and closes the catalog
 * picker and the room drawers, and shows saving state, error snackbars and a delete confirmation,
 * on top of back navigation and toolbar control.
 */
package app.dalrolia

import app.mvp.TransactionBackNavigable
import app.ar.render.ToolbarController
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProduct

interface CatalogPickerView : TransactionBackNavigable, ToolbarController {
    fun closeDalroLia()

    fun showCatalogPicker()

    fun closeCatalogPicker()

    fun showSavingIndicator()

    fun showErrorSnackbar(title: String, message: String, onClick: () -> Unit)

    fun dismissErrorSnackbar()

    fun hideSavingIndicator()

    fun showDeleteItemConfirmation(onConfirm: () -> Unit)

    fun showItemsInRoomDrawer(deletedItemsFromBasket: List<WFProduct>, wfBasketShipmentsView: WFBasketShipmentsView)

    fun showEditRoomDrawer()
}
