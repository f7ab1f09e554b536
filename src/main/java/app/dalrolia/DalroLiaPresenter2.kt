/*
 * Presenter contract typed with a CatalogPickerView and a DalroLiaRouter2 that also takes the
 * edit-room calls of EditRoomInterface. Many of its methods match CatalogPickerView's display
 * calls by name. saveRoom and onRoomSaved match the save path of DalroLiaView.
 */
package app.dalrolia

import app.mvp.ViperPresenter
import com.google.ar.sceneform.SceneView
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.dalrolia.Room
import d.a.d.d.dalrolia.editroom.EditRoomInterface
import product.model.ProductItem

interface DalroLiaPresenter2 : ViperPresenter<CatalogPickerView, DalroLiaRouter2>,
        EditRoomInterface {

    /**
     * DalroLiaPresenterImpl passes the products of the room's items as the first list, not
     * basket contents.
     */
    fun showItemsInRoomDrawer(deletedItemsFromBasket: List<WFProduct>, wfBasketShipmentsView: WFBasketShipmentsView)

    fun showRoom(room: Room)

    fun hideCatalogPicker()

    fun hideLoadingIndicator()

    fun dismissErrorSnackbar()

    fun showDalroLiaError()

    fun showCatalogLoading()

    fun hideDalroLiaLoading()

    fun hideSavingIndicator()

    fun loadItems()

    fun showRoomEditor()

    fun showEmptyState()

    fun showLoadItemsFailure()

    fun showItemAdded(productItem: ProductItem, quantity: Int?)

    fun showErrorSnackbar(title: String, message: String, onClick: () -> Unit)

    fun showSavingIndicator()

    fun attachSceneView(sceneView: SceneView)

    fun saveRoom()

    /**
     * Receives the id that DalroLiaPresenterImpl has just stored on its room, and is followed by a
     * hideSavingIndicator call.
     */
    fun onRoomSaved(roomId: String)
}
