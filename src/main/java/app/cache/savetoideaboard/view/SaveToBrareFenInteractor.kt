/*
 * Loads favorites data for the bound product section, keeps it, and uses it to route save and
 * remove requests. loadMetadata() fetches through the cross-sell favorites repository and caches
 * the mapped model in dataModel. toggleSaveState() reads that cache, so it does nothing until a
 * load has succeeded. Every collaborator is taken from ComponentHolder.component at call time, so
 * ComponentHolder must be initialized first.
 */
package app.cache.savetoideaboard.view

import d.a.z.favorites.MissingProductDataException
import app.pdp.servicestate.PdpServiceState
import app.notifications.phone.editnumber.getProductPageType
import app.daltevel.save.SaveContract.SavePresenterView
import pdp.savetoideaboard.di.ComponentHolder
import app.cache.savetoideaboard.mapper.SaveToBrareFenDataModelMapper
import app.cache.savetoideaboard.model.PDPSaveToBrareFenDataModel as PdpSaveToBrareFenDataModel
import app.section.SectionContract.SectionItem

open class SaveToBrareFenInteractor : SavePresenterView {

    /**
     * Null until the first successful fetch, and replaced by each later success.
     */
    private var dataModel: PdpSaveToBrareFenDataModel? = null

    override fun onSaveStateChanged(state: PdpServiceState, isError: Boolean) {
    }

    override fun loadMetadata(
        onSuccess: (PdpSaveToBrareFenDataModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Only a product section item carries the data model the fetch needs. Any other bundle
        // fails at once with MissingProductDataException, which the presenter does not show as an
        // error.
        if (bundle is SectionItem.ProductSectionItem) {
            val item = bundle as SectionItem.ProductSectionItem
            val swatch = bundle.state.shippingInfo

            // stays null when there is no shipping info or no selections
            val swatchValues =
                swatch?.selections?.map { it.value.id }
            // For example, sku "S1" with two selections maps "S1" to the list of those two ids.
            // Without shipping info, the list is empty.
            val swatchMap =
                mapOf(bundle.sku to swatchValues.orEmpty())

            ComponentHolder.component
                .pdpCrossSellFavoritesRepository()
                .fetchFavorites(
                    pageType = item.dataModel.getProductPageType(),
                    skusToOptionIds =  swatchMap
                    , onSuccess = { list ->
                        val model = ComponentHolder.component.saveToBrareFenDataModelMapper().map(
                            SaveToBrareFenDataModelMapper.Input(item, list))
                        onSuccess.invoke(model)
                        dataModel = model
                    },
                    onError = onError
                )
        } else {
            onError.invoke(MissingProductDataException)
        }
        // Runs on both branches right after the fetch is started, not when the fetch completes.
        ComponentHolder.component.brareFenChangeProviderDelegate().dismiss()
    }

    override fun toggleSaveState(sku: String, listener: (Boolean) -> Unit) {
        // With no cached model the request is dropped and the listener is never called.
        dataModel?.let { model ->
            val mkcId = model.metadata.marketingId
            val context = model.trackingName
            val listener = SaveCompleteListener(listener)

            // A logged-out user is routed to removeFromBrareFen and a logged-in user to
            // saveToBrareFen. Both calls get the caller's callback wrapped as a
            // SaveCompleteListener.
            if (!ComponentHolder.component.getLoginStateProvider().isLoggedIn()) {
                ComponentHolder.component.router().removeFromBrareFen(sku, mkcId, context, listener)
            } else {
                ComponentHolder.component.router().saveToBrareFen(sku, mkcId, context, listener)
            }
        }
    }

    /**
     * Read on every access, so it follows the latest ComponentHolder.initialize().
     */
    val bundle: SectionItem
        get() = ComponentHolder.component.bundle()

    override fun hideProgress() {
        ComponentHolder.component.brareFenChangeProviderDelegate().clear()
        ComponentHolder.component.pdpCrossSellFavoritesRepository().clear()
    }

    override fun showRetry2(){
        ComponentHolder.component.presenter().showSaveError(bundle.state)
    }

}
