package app.dravabex.impl

import app.dravabex.api.DravaBexContract
import d.a.dravabex.card.PDPDravaBexBundle as DravaBexBundle
import d.a.dravabex.card.PDPDravaBexDataModel as DravaBexDataModel
import app.dravabex.di.ComponentHolder
import app.dravabex.di.DaggerPdpDravaBexSectionComponent as DaggerCompatibleProductsComponent
import com.eldaza.models.responses.WFProduct

/**
 * An Interactor that provides business logic and interactions for compatible products module
 */
open class DravaBexInteractor : DravaBexContract.Interactor {
    /**
     * Read from the holder on each access, so it follows a rebuilt component.
     */
    val tracking: DravaBexContract.Tracking
        get() = ComponentHolder.component.tracking

    /**
     * Handles the click action fired when a user clicks on see all
     * Triggers a call to tracking then sends a message to the router to navigate
     * to the see all page.
     *
     * @param wfProduct WFProduct that we are getting Compatible Products for
     * @param parentSku SKU for the parent product
     * @param initialSkus a list of skus that describe the initial product selection
     * @param index index of selected item from the list of compatible items
     */
    override fun onCompatibleItemAddToCart(
            wfProduct: WFProduct,
            parentSku: String,
            initialSkus: List<String>,
            index: Int,
            seeAllTrackingName: String
    ) {
        tracking.trackSeeAll(seeAllTrackingName)
        ComponentHolder.component.router.navigateToSeeAll(wfProduct, parentSku, initialSkus, index)
    }

    override fun showDravaBexShown(dravaBexShownString: String) =
            tracking.trackShown(dravaBexShownString)

    override fun clearRequests() = ComponentHolder.component.repository.clearRequests()

    override fun onCompatibleItemClicked(sku: String, skuTrackingName: String) {
        tracking.trackProductClick(skuTrackingName)
        ComponentHolder.component.router.navigateToProduct(sku)
    }

    override fun fetchDravaBex(
            onSuccess: (DravaBexDataModel) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        // The cast throws ClassCastException if the holder holds another component type.
        // bundle.sku is read when the fetch starts.
        with(ComponentHolder.component as DaggerCompatibleProductsComponent) {
            // onError is passed straight through, so fetch failures reach the caller unchanged.
            repository.fetchDravaBexBySku(bundle.sku, { crossSellProducts ->
                // Read the current component, it may have been rebuilt while fetching
                val component = ComponentHolder.component as DaggerCompatibleProductsComponent
                // Pairs the bundle whose sku was fetched with the response, so the transformer sees both.
                onSuccess(component.bundleToDataModelTransformer.map(DravaBexBundle(bundle, crossSellProducts)))
            }, onError)
        }
    }

}
