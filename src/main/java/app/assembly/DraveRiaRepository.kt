package app.assembly

import app.mvp.ViperViewBinder

/**
 * Results and errors go to the bound interactor; clear drops pending requests.
 */
interface DraveRiaRepository : ViperViewBinder<DraveRiaInteractor> {
    /**
     * Loads Assembly Service information for this product.
     * @param sku The SKU of the product to load.
     * @param optionIds The optionIds to filter by.
     */
    fun fetchDraveRia(sku: String, optionIds: List<Int>)

    /**
     * Clear any loading requests or pending callbacks
     */
    fun clear()
}
