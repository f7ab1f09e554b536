package app.dravabex.api

import com.eldaza.models.responses.WFProduct

/**
 * Exposed through the shim and the module. Its two methods match DravaBexContract.Router
 * one to one, with identical parameters.
 */
interface DravaBexNavigation {

    /**
     * Navigates to Product Detail Page with the sku parameter
     *
     * @param sku a String representation of the sku to navigate to
     */
    fun navigateToProduct(sku: String)

    /**
     * Navigates to see all compatible products / accessories for a given product
     *
     * @param wfProduct WFProduct that we are getting Compatible Products for
     * @param parentSku SKU for the parent product
     * @param initialSkus a list of skus that describe the initial product selection
     * @param index index of the selected product from the list of products
     */
    fun navigateToSeeAll(wfProduct: WFProduct, parentSku: String, initialSkus: List<String>, index: Int)
}
