package dalrolia.items

import addtocart.DeepLinkInput
import addtocart.ZipCodeRepository
import app.rooms.marker.RoomListEntry
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import com.eldaza.eldaza.dalrolia3d.home.drawer.itemsinroom.ItemsInRoomFragment
import offers.OffersTracker

/** Router for the Items In Room screen */
class ItemsInRoomRouterImpl(
    private val fragment: ItemsInRoomFragment,
    private val addToCartRouterDelegate: DeepLinkInput,
    private val shim: RoomListEntry
) : ItemsInRoomRouter, DeepLinkInput {

    /**
     * Shows the cart fragment through the shim, using the hosting fragment's manager.
     */
    override fun openItemsInRoom() {
        shim.showCartFragment(fragment.eldazaFragmentManager)
    }

    /**
     * This and every DeepLinkInput method below forward unchanged to addToCartRouterDelegate; only
     * openItemsInRoom is handled here.
     */
    override fun openCart() {
        addToCartRouterDelegate.openCart()
    }

    override fun dismiss() {
        addToCartRouterDelegate.dismiss()
    }

    override fun openZipCodeDialog(data: AddToCartDataModel?, showBackground: Boolean) {
        addToCartRouterDelegate.openZipCodeDialog(data, showBackground)
    }

    override fun openCheckout(addToCartData: AddToCartDataModel?) {
        addToCartRouterDelegate.openCheckout(addToCartData)
    }

    override fun closeAddToCart() {
        addToCartRouterDelegate.closeAddToCart()
    }

    override fun openPdpProduct(pdpProductModel: PdpProductModel?, openOff3d: Boolean) {
        addToCartRouterDelegate.openPdpProduct(pdpProductModel, openOff3d)
    }

    /**
     * A null tracker is passed through as is.
     */
    override fun openAddToCartSuccess(
        addToCartData: AddToCartDataModel,
        tracker: OffersTracker?
    ) {
        addToCartRouterDelegate.openAddToCartSuccess(addToCartData, tracker)
    }

    override fun showZipCodeCallback(
        addToCartData: AddToCartDataModel?,
        zipCodeRepository: ZipCodeRepository?
    ) {
        addToCartRouterDelegate.showZipCodeCallback(addToCartData, zipCodeRepository)
    }

    override fun openGeServices(addToCartDataModel: AddToCartDataModel?) {
        addToCartRouterDelegate.openGeServices(addToCartDataModel)
    }
}
