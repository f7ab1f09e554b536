/*
 * Turns a keyword-search GraphQL browse response into the state the shared browse flow works with:
 * product count, refine filters, default zip code and sort options. The interactor registers
 * itself with its repository as it is built, so the repository can hand responses back through
 * applyGraphQLResponse. Each call replaces the whole sort option list rather than adding to it.
 */
package d.a.keyword

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.browse.filter.repository.RefineFilterManager
import search.filter.model.ZipCodeFilterModel
import app.browse.presenter.BrowseInteractor
import app.browse.sort.model.SortOption
import app.swatches.callbacks.SwatchSelectionListener
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.keyword.browse.KeywordBrowseMapper
import com.eldaza.models.responses.browse.BrowseGraphQLResponse

internal open class KeywordBrowseInteractor(
    repository: KeywordBrowseContract,
    tracker: KeywordTracker,
    filterModel: RefineFilterManager,
    responseToDataModelParser: KeywordBrowseMapper,
    customerProvider: CustomerStore,
    listOneClickSaveInteractor: SwatchSelectionListener,
    brareFenChangeProvider: BrareFenSource,
    featureTogglesHelper: FeatureTogglesHelper,
    loginStateProvider: LoginStateProvider
) : BrowseInteractor<
    KeywordScreen,
    KeywordView,
    KeywordInteractor,
    KeywordTracker,
    KeywordBrowseListener,
    KeywordBrowseContract,
    KeywordBrowseMapper>(
    repository,
    tracker,
    filterModel,
    responseToDataModelParser,
    customerProvider,
    listOneClickSaveInteractor,
    brareFenChangeProvider,
    featureTogglesHelper,
    loginStateProvider
),
    KeywordInteractor {

    init {
        // Runs after the base constructor and gives the repository this instance as its
        // interactor; without it the repository has nothing to deliver responses to.
        repository.bindView(this)
    }

    override fun applyGraphQLResponse(browseGraphQLResponse: BrowseGraphQLResponse) {
        val results = browseGraphQLResponse.data?.keyword?.results
        // A missing category falls back to an empty id, and that value is still written onto the
        // refine data below.
        val categoryId = browseGraphQLResponse.data?.category?.categoryId ?: ""
        updateTotalPages(results?.productCount ?: 0)
        filterModel.setItemCount(results?.productCount ?: 0)
        results?.refine?.categoryId = categoryId
        results?.refine?.let { filterModel.setWfRefine(it) }
        filterModel.updateZipCodeDataModel(
            ZipCodeFilterModel(results?.defaultZip ?: ""))

        sortOptions.clear()
        val resultSortOptions = results?.sortOptions
        val sortOption = results?.sort
        // falls back to the event sort options when the results carry no sort list
        val newSortOptions = when {
            resultSortOptions != null -> resultSortOptions.map { it ->
                SortOption(
                    it
                )
            }
            sortOption != null -> {
                // With no selected sort the id becomes -1. For example, sort present and
                // selectedSort null builds SortOption(eventSort, -1) for every event sort.
                val selectedSortId = sortOption.selectedSort?.sortId ?: DEFAULT_INVALID_ID
                sortOption.eventSorts?.map { it ->
                    SortOption(
                        it,
                        selectedSortId
                    )
                }
            }
            else -> emptyList()
        }
        // eventSorts can be null, which leaves newSortOptions null, so the list stays empty after
        // the clear above.
        sortOptions.addAll(newSortOptions ?: emptyList())
    }

    override fun reload() {
        tracker.reload()
    }

    companion object {
        private const val DEFAULT_INVALID_ID = -1
    }
}
