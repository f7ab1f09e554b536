/*
 * Applies each closeout GraphQL response to the shared browse state. It derives the sort options,
 * page count, item count, refine filters and zip code from the response. It then stores them
 * through the base class's filterModel and sortOptions. On construction it binds itself to the
 * repository, so the repository is linked to this interactor from construction on.
 */
package app.dailysales.closeout

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.browse.filter.repository.RefineFilterManager
import search.filter.model.ZipCodeFilterModel
import app.browse.presenter.BrowseInteractor
import app.browse.sort.model.SortOption
import app.featuretoggles.FeatureTogglesHelper
import app.favorites.BrareFenSource
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.WFEventSort
import com.eldaza.models.responses.browse.BrowseGraphQLResponse

internal class SalesListInteractorImpl(repository: SalesListRepository,
                                       tracker: SalesListTracker,
                                       filterModel: RefineFilterManager,
                                       responseToDataModelParser: CloseoutResponseParser,
                                       customerProvider: CustomerStore,
                                       listOneClickSaveInteractor: SwatchSelectionListener,
                                       brareFenChangeProvider: BrareFenSource,
                                       featureTogglesHelper: FeatureTogglesHelper,
                                       loginStateProvider: LoginStateProvider)
    : BrowseInteractor<SalesListScreen,
        SalesListView,
        SalesInteractor,
        SalesListTracker,
        SalesListEventListener,
        SalesListRepository,
        CloseoutResponseParser>(
        repository = repository,
        tracker = tracker,
        filterModel = filterModel,
        responseToDataModelParser = responseToDataModelParser,
        customerProvider = customerProvider,
        listOneClickSaveInteractor = listOneClickSaveInteractor,
        brareFenChangeProvider = brareFenChangeProvider,
        featureTogglesHelper = featureTogglesHelper,
        loginStateProvider = loginStateProvider
), SalesInteractor {

    init {
        repository.bindView(this)
    }

    override fun applyGraphQLResponse(browseGraphQLResponse: BrowseGraphQLResponse) {
        // A missing default zip becomes empty text, and a zip model is set on every call
        // regardless.
        val defaultZip = browseGraphQLResponse.data?.closeout?.browse?.defaultZip ?: ""

        // Options come from sortOptions when present; otherwise from sort.eventSorts, each tagged
        // with the selected sort id; otherwise none. For example, with sortOptions null, a
        // selected sort id of 7 and three event sorts, the result is three SortOption values built
        // with 7. With no selected sort they get DEFAULT_INVALID_ID, -1.
        val browseList: List<SortOption> =
                when {
                    browseGraphQLResponse.data?.closeout?.browse?.sortOptions != null ->
                        browseGraphQLResponse.data?.closeout?.browse?.sortOptions
                                ?.map { option -> SortOption(option) }
                    browseGraphQLResponse.data?.closeout?.browse?.sort != null ->
                        with(browseGraphQLResponse.data?.closeout?.browse?.sort) {
                            val cheapId =
                                    browseGraphQLResponse.data?.closeout
                                            ?.browse?.sort?.selectedSort?.sortId
                                            ?: DEFAULT_INVALID_ID
                            browseGraphQLResponse.data?.closeout?.browse?.sort?.eventSorts
                                    ?.map { sort: WFEventSort -> SortOption(sort, cheapId) }
                        }
                    else ->
                        emptyList()
                } ?: emptyList()

        val refine = browseGraphQLResponse.data?.closeout?.browse?.refineForUI

        // productCount feeds both the page count and the filter item count, with 0 when it is
        // missing.
        updateTotalPages(browseGraphQLResponse.data?.closeout?.browse?.productCount ?: 0)
        filterModel.setItemCount(browseGraphQLResponse.data?.closeout?.browse?.productCount ?: 0)

        // Without refine data, the filter model's refine and closeout settings are not touched on
        // this call.
        if (refine != null) {
            filterModel.setWfRefine(refine)
            filterModel.setCloseout(true)
        }
        filterModel.updateZipCodeDataModel(ZipCodeFilterModel(defaultZip))
        // Clearing before adding replaces options left from an earlier response rather than
        // appending to them; an empty browseList leaves no options.
        sortOptions.apply {
            clear()
            addAll(browseList)
        }
    }

    companion object {

        private const val DEFAULT_INVALID_ID = -1
    }
}
