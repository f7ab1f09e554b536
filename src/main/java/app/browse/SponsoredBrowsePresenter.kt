package app.browse

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.browse.BrowseResponse
import app.auth.CustomerStore as CustomerProvider
import app.auth.LoginStateProvider
import app.browse.filter.repository.RefineFilterManager
import app.browse.presenter.BrowseInteractor
import app.browse.presenter.model.BaseProductDataModel
import selvenor.productgrid.BrowseResultMapper
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.swatches.callbacks.SwatchSelectionListener

/**
 * Presenter-side interactor for the sponsored product grid. It tracks each sponsored product's
 * impression once per result set and tracks its click before the image is shown.
 */
open class SponsoredBrowsePresenter(repository: BrowseContract, tracker: SelvenorTrackingListener,
                               filterModel: RefineFilterManager, responseToDataModelParser: BrowseResultMapper,
                               customerProvider: CustomerProvider, listOneClickSaveInteractor: SwatchSelectionListener,
                               brareFenChangeProvider: BrareFenSource, featureTogglesHelper: FeatureTogglesHelper,
                               loginStateProvider: LoginStateProvider
) : BrowseInteractor<BrowseTrackingComponent, SelvenorView, SelvenorInteractor, SelvenorTrackingListener, BrowseModel, BrowseContract, BrowseResultMapper>(
        repository, tracker, filterModel, responseToDataModelParser, customerProvider, listOneClickSaveInteractor, brareFenChangeProvider,
        featureTogglesHelper, loginStateProvider, true), SelvenorInteractor {

    // Positions whose sponsored products were already tracked for the current results
    private val seenSponsoredProductPositions: MutableSet<Int> = mutableSetOf()

    /**
     * The repository keeps this interactor, so it must be bound before any request can report
     * back.
     */
    init {
        repository.bindView(this)
    }

    override fun showBrowseResults(browseResponse: BrowseResponse) {
        super.showBrowseResults(browseResponse)
        // The results were replaced, so each sponsored product may be tracked again
        seenSponsoredProductPositions.clear()
    }

    /**
     * pageNumber is used as an index into dataModels. Positions past the end, or holding
     * non-product models, are ignored.
     */
    override fun trackSponsoredPosition(pageNumber: Int) {
        if (pageNumber < dataModels.size) {
            (dataModels[pageNumber] as? BaseProductDataModel)?.let {
                // The set is keyed by position and is cleared whenever the results change, so a
                // product scrolled past twice is tracked once.
                if (it.hasSponsoredText() && !seenSponsoredProductPositions.contains(pageNumber)) {
                    // Track each sponsored product once, with its index among the product data models
                    tracker.trackSponsoredProduct(it.sponsoredProduct, it.categoryId, "${it.salePrice}", dataModels.filterIsInstance<BaseProductDataModel>().indexOf(it), customerProvider.customer.hasB2bExperience)
                    seenSponsoredProductPositions.add(pageNumber)
                }
            }
        }
    }

    /**
     * Appending pages also clears the set, so positions already seen may be tracked again after
     * more results load.
     */
    override fun showMoreResults(browseResponse: BrowseResponse) {
        super.showMoreResults(browseResponse)

        // The results were replaced, so each sponsored product may be tracked again
        seenSponsoredProductPositions.clear()
    }

    /**
     * Tracks the click on a sponsored product before showing its image.
     *
     * @param dataModel - BaseProductDataModel containing data about the product
     * @param image - Draweeview
     */
    override fun showProductImage(dataModel: BaseProductDataModel, image: WFSimpleDraweeView) {
        // Only sponsored products send click tracking. The request is sent before the image is
        // shown, and its outcome does not block it.
        if (dataModel.hasSponsoredText()) {
            repository.onFilterSelected(dataModel)
        }

        super.showProductImage(dataModel, image)
    }

    override fun processBrowseResponse(browseResponse: BrowseResponse) {
        // The response meta is applied before the data models are rebuilt from the same response.
        applyBrowseResponseMeta(browseResponse)
        // Extract the product grid data out of the response
        updateDataModels(responseToDataModelParser.toBricks(browseResponse), true)
    }

    /**
     * Called on back navigation, except back from search, filter or sort, so the page load is
     * tracked again.
     */
    override fun resetTracking() {
        tracker.trackPageLoad()
    }
}
