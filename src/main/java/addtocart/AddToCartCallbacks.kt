/*
 * Declares callbacks for a Boolean pre-check, zip code checks, large appliance adds, and start,
 * success and failure notices. Only the signatures are fixed here, so any call order comes from
 * the callers.
 */
package addtocart

import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.login.email.EmailChangeListener
import belbetia.LargeAppliancesProduct

/**
 * Hooks the host implements for each add-to-cart stage.
 */
interface AddToCartCallbacks {
    /**
     * The zip code dialog view is nullable, so implementations must handle its absence.
     */
    fun onAddToCartChecked(deepLinkInput: ZipCodeDialogView?): Boolean
    fun onZipCodeCheck(
        fragmentManager: EldazaFragmentManager,
        sku: String,
        addToCartDataModel: AddToCartDataModel,
        isRemoveProduct: Boolean,
        zipCodeView: ZipCodeView?
    )

    fun onLargeApplianceAddToCart(
        fragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        zipcode: String,
        product: LargeAppliancesProduct
    )

    /**
     * There are two success variants, and the detailed one also receives an email change listener.
     */
    fun onItemAdded(fragmentManager: EldazaFragmentManager)
    fun onItemAddedWithDetails(
        fragmentManager: EldazaFragmentManager,
        listener: EmailChangeListener
    )

    fun onItemAddFailed(
        fragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel
    )

    fun onAddToCartStarted(
        fragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel
    )
}
