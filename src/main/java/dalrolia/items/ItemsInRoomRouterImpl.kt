/*
 * Routes the Items in Room screen. openItemsInRoom shows the cart fragment through the room list
 * entry, using the fragment's own manager. Each zip code dialog and add-to-cart drawer call passes
 * unchanged to the delegate given at construction, so this router adds no logic of its own to that
 * flow.
 */
package dalrolia.items

import addtocart.ZipCodeDialogView as DeepLinkInput
import addtocart.ZipCodeRepository
import app.rooms.marker.RoomListEntry
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import com.eldaza.eldaza.dalrolia3d.home.drawer.itemsinroom.ItemsInRoomFragment
import belbetia.LargeAppliancesProduct

/** Router for the Items In Room screen */
class ItemsInRoomRouterImpl(
    private val fragment: ItemsInRoomFragment,
    private val addToCartRouterDelegate: DeepLinkInput,
    private val shim: RoomListEntry
) : ItemsInRoomRouter, DeepLinkInput {

    /**
     * The interactor calls this from both goBack and hideLoading, so either one ends on the cart
     * fragment.
     */
    override fun openItemsInRoom() {
        shim.showCartFragment(fragment.eldazaFragmentManager)
    }

    override fun showChangeZipCodeError() {
        addToCartRouterDelegate.showChangeZipCodeError()
    }

    override fun dismissDrawer() {
        addToCartRouterDelegate.dismissDrawer()
    }

    /**
     * Arguments, including null data, reach the delegate as given; no check happens here.
     */
    override fun openAddToCartDrawer(data: AddToCartDataModel?, showBackground: Boolean) {
        addToCartRouterDelegate.openAddToCartDrawer(data, showBackground)
    }

    override fun showZipCodeDialog(addToCartData: AddToCartDataModel?) {
        addToCartRouterDelegate.showZipCodeDialog(addToCartData)
    }

    override fun dismissConfirmationDialog() {
        addToCartRouterDelegate.dismissConfirmationDialog()
    }

    override fun openDeeplink(pdpProductModel: PdpProductModel?, openOff3d: Boolean) {
        addToCartRouterDelegate.openDeeplink(pdpProductModel, openOff3d)
    }

    override fun showZipCodeDrawer(
        addToCartData: AddToCartDataModel,
        tracker: LargeAppliancesProduct?
    ) {
        addToCartRouterDelegate.showZipCodeDrawer(addToCartData, tracker)
    }

    override fun showZipCodeConfirmationDialog(
        addToCartData: AddToCartDataModel?,
        zipCodeRepository: ZipCodeRepository?
    ) {
        addToCartRouterDelegate.showZipCodeConfirmationDialog(addToCartData, zipCodeRepository)
    }

    override fun showPdpZipCodeDrawer(addToCartDataModel: AddToCartDataModel?) {
        addToCartRouterDelegate.showPdpZipCodeDrawer(addToCartDataModel)
    }
}
