/*
 * Backs the compare section's data view: it fetches the product for the current bundle, keeps the
 * last mapped model, and turns view callbacks into logging and display calls. Every method looks
 * up its collaborators through ComponentHolder.component cast to PdpCompareSectionComponent, so
 * ComponentHolder.initialize must run before any call or the lateinit read throws. loadDetails is
 * the only writer of dataModel. showLoading redraws the product from that model only after a
 * successful load. Item add, remove and select events only write debug log lines.
 */
package d.a.z.va.compare

import logging.frontend.LogFrameworkStarter as FrontendLogger
import app.product.details.ProductDetailsContract.ProductDetailsDataView
import app.product.details.ProductDetailsContract.ProductDetailsLogger
import d.a.z.va.compare.injection.ComponentHolder
import d.a.z.va.compare.injection.PdpCompareSectionComponent
import d.a.z.va.compare.model.CompareDataModel
import d.a.z.va.compare.model.CompareItem
import d.a.z.favorites.MissingProductDataException
import d.a.z.optional.Optional
import app.common.optional.ifPresent
import app.section.SectionContract.SectionItem

class CompareInteractor : ProductDetailsDataView {
    /**
     * Starts Absent, so showLoading before any successful load logs the SKU but draws nothing; a
     * later load that maps to Absent clears an earlier model.
     */
    private var dataModel: Optional<CompareDataModel> = Optional.Absent()

    override fun showLoading() {
        // The cast throws ClassCastException if the holder contains any other
        // CompareSectionComponent implementation.
        with(ComponentHolder.component as PdpCompareSectionComponent) {
            viewModel.logMessage(bundle.sku)

            // Item sources are passed in the same order as the model's items list.
            dataModel.ifPresent { display().showProduct(it.name, it.seedSku, it.items.map { item -> item.source }) }
        }

    }

    override fun showRetry() {
        with(ComponentHolder.component as PdpCompareSectionComponent) {
            dataView().retry()

        }
    }

    override fun showReviews() {
        with(ComponentHolder.component as PdpCompareSectionComponent) {
            viewModel.logStop()
        }
    }

    override fun showShareSheet() {
        with(ComponentHolder.component as PdpCompareSectionComponent) {
            viewModel.logStart()
        }
    }

    override fun loadDetails(onSuccess: (Optional<CompareDataModel>) -> Unit, onError: (Throwable) -> Unit) {
        with(ComponentHolder.component as PdpCompareSectionComponent) {
            // Copying bundle into a val lets the smart cast to ProductSectionItem hold for reading
            // sku; any other bundle type fails at once with MissingProductDataException and
            // nothing is fetched.
            when (val currentBundle = bundle) {
                is SectionItem.ProductSectionItem -> {
                    dataView().fetchProduct(currentBundle.sku, {
                        // `also` stores the mapped model before onSuccess runs, so anything the
                        // callback triggers already sees the new model.
                        onSuccess(pdpCompareDataModelTransformer.map(it).also { model ->
                            dataModel = model
                        })
                    }, {
                        onError(it)
                    })
                }
                else -> onError(MissingProductDataException)
            }
        }
    }

    override fun showItemAdded(item: CompareItem) {
        FrontendLogger.logDebug(TAG, "onCompareItemAddToCartActionClick - $item", null, null)
    }

    override fun showItemRemoved(item: CompareItem) {
        FrontendLogger.logDebug(TAG, "onCompareItemNotifyMeActionClick - $item", null, null)
    }

    override fun showItemSelected(item: CompareItem) {
        FrontendLogger.logDebug(TAG, "onCompareItemFavoriteClick - $item", null, null)
    }

    override fun onQuantityUpdated(item: CompareItem, quantity: Int) {
        // The quantity is only logged; the display call below receives just the item's sku.
        viewModel.logEvent(quantity)
        with(ComponentHolder.component as PdpCompareSectionComponent) {
            display().showError(item.sku)
        }
    }

    /**
     * Resolved on every access rather than cached, so it follows ComponentHolder after each
     * reinitialization.
     */
    val viewModel: ProductDetailsLogger
        get() {
            with(ComponentHolder.component as PdpCompareSectionComponent) {
                return tracker
            }
        }

    companion object {
        /**
         * Tag passed with each debug log line in this class.
         */
        private const val TAG = "g"
    }

}
