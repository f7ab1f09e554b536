package app.registry.quickview

import app.cart.model.ProductImageCard
import app.cart.model.ProductOptionDataModel
import app.pdp.AddToCartArgs
import app.cart.dialog.EldazaFragmentManager

/**
 * Callbacks raised by the registry quickview. Each method is handed the registry's
 * EldazaFragmentManager on every call instead of the implementation holding one. showOptions also
 * carries a partnerId string alongside the similar products, position and callback.
 */
internal interface QuickviewListener {

    /**
     * Update the quantity of an item to be added to the Registry.
     * @param fragmentManager The registry's [EldazaFragmentManager]
     * @param builder The [AddToCartArgs] builder to set the new quantity to
     */
    fun onQuantityChanged(
        fragmentManager: EldazaFragmentManager,
        builder: AddToCartArgs.AddToCartArgsBuilder
    )

    /**
     * Show the similar options of the item being viewed in the quickview on the registry
     * @param fragmentManager The registry's [EldazaFragmentManager]
     * @param similarProducts The similar items to show
     * @param position The position of the RecyclerView to update after a similar item has been chosen
     * @param addProductCallback Called with a position when a similar product is chosen
     */
    fun showOptions(fragmentManager: EldazaFragmentManager, similarProducts: List<ProductImageCard>, position: Int, addProductCallback: (Int) -> Unit, partnerId:String)

    /**
     * Method called on close of the registry quickview
     * @param fragmentManager The registry's [EldazaFragmentManager]
     */
    fun onDismiss(fragmentManager: EldazaFragmentManager)

    /**
     * Called when a product option is selected
     */
    fun onOptionSelected(fragmentManager: EldazaFragmentManager, option: ProductOptionDataModel, sku: String)
}
