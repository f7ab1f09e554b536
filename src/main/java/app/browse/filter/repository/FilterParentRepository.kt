/*
 * Fetches extra filter options and saves a postal code for a refine screen, passing results to a
 * bound RefineMvpView. selectCategory starts one request per filter that has more options, using
 * either a URL request or one of three GraphQL queries depending on the filter and the sale type.
 * Every request runs on networkScheduler, delivers on mainThreadScheduler, only logs its failures
 * and is added to one CompositeDisposable, which loadFilters clears.
 */
package app.browse.filter.repository

import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.data.loader.DataSource
import app.postalcode.PostalCodeInput
import app.catalog.query.MoreAttributeOptionsQuery
import app.catalog.query.UpdatePostalCodeMutation as PostalCodeMutation
import search.filter.model.ZipCodeFilterModel
import app.filter.params.FilterQueryParams
import app.filter.params.FilterRequestParams
import browse.query.CloseoutSalesMoreFilterOptionsQueryParams
import browse.query.OpenBoxSalesMoreFilterOptionsQueryParams
import app.graphql.input.GraphQlRequest
import com.eldaza.models.responses.WFRefineAttributes
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * A null filter manager makes selectCategory do nothing, and a null holder leaves loadFilters
 * nothing to adopt.
 */
class FilterParentRepository(
    private val networkScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val filterModel: RefineFilterManager?,
    private val filterMultiSelectMainScreen: DisposableHolder?
) : FilterRepository {

    /**
     * Set only by bindView; every success callback reads it, so bindView must run before any
     * request completes or the lateinit access throws.
     */
    private lateinit var interactor: RefineMvpView
    private val compositeDisposable = CompositeDisposable()

    /**
     * Both data sources must be assigned before selectCategory, saveZipCode or requestGraphQLQuery
     * runs; this one serves URL-based option requests, the next every GraphQL query and mutation.
     */
    lateinit var filterSimpleRepositoryRequest: DataSource<FilterRequestParams, WFResponse<WFRefineAttributes>>
    lateinit var filterGraphQLSimpleRepositoryRequest: DataSource<FilterQueryParams, WFResponse<GraphQLResponse>>

    override fun loadFilters() {
        // Clearing disposes every pending option and postal-code request, so their callbacks will
        // not reach the view.
        compositeDisposable.clear()
        // The holder's disposable joins the composite only when both are non-null, and is then
        // disposed by the next clear.
        filterMultiSelectMainScreen?.disposable?.addTo(compositeDisposable)
    }

    /**
     * Failures from getOrThrow or the network go to the logging branch, and the callback receives
     * the response on the main scheduler.
     */
    fun requestGraphQLQuery(graphQLQuery: GraphQlRequest, successCallback: (GraphQLResponse) -> Unit) {
        filterGraphQLSimpleRepositoryRequest.load(FilterQueryParams(graphQLQuery))
            .map { apiResult -> apiResult.getOrThrow() }
            .subscribeOn(networkScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { successCallback(it.response) },
                { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, errorMessageForLogging, throwable)
                    Logger.info(TAG, errorMessageForLogging, error)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * With an open-box manager holding one filter that has more options but no URL and one filter
     * with a URL, this sends one open-box query and one URL request; each answer calls
     * showCategory on its own, in arrival order.
     */
    override fun selectCategory(categoryId: String) {
        val activeFilterModel = (filterModel ?: return)

        val filtersWithMoreOptions = activeFilterModel.getDataModelsWithMoreOptions()
        // The loop variable shadows the constructor's filterModel, so here the name means the
        // current filter and activeFilterModel means the manager.
        for (filterModel in filtersWithMoreOptions) {
            // Options without their own URL are requested through GraphQL
            if (filterModel.moreOptionsUrl == null && filterModel.hasMoreOptions()) {
                when {
                    // Open box is tested before closeout, so a manager reporting both gets the
                    // open-box query.
                    activeFilterModel.isOpenbox() -> {
                        val attributeId = filterModel.categoryId
                        requestGraphQLQuery(OpenBoxSalesMoreFilterOptionsQueryParams(
                            completeLoadAttributeId = attributeId
                        ).toQueryOptions()) {
                            // Only the attribute whose attributeId equals this filter's categoryId
                            // is shown; if none matches, the view is not called.
                            val categoryToDisplay = it.data?.clearance?.browse?.refineForUI?.attributes
                                ?.firstOrNull { it.attributeId == filterModel.categoryId }
                            categoryToDisplay?.let { interactor.showCategory(it) }
                        }
                    }
                    activeFilterModel.isCloseout() -> {
                        val attributeId = filterModel.categoryId
                        requestGraphQLQuery(CloseoutSalesMoreFilterOptionsQueryParams(
                            completeLoadAttributeId = attributeId
                        ).toQueryOptions()) {
                            it.data?.closeout?.browse?.refineForUI?.attributes
                                ?.firstOrNull { it.attributeId == filterModel.categoryId }
                                ?.let { interactor.showCategory(it) }
                        }
                    }
                    else -> {
                        val attributeId = filterModel.categoryId
                        // This query carries the selected categoryId argument as well as the
                        // filter's own id as the attribute.
                        val query = MoreAttributeOptionsQuery(categoryId, attributeId)
                        // A result with a null response is filtered out, so neither callback runs
                        // and the view gets nothing.
                        filterGraphQLSimpleRepositoryRequest.load(FilterQueryParams(query))
                            .map { apiResult -> apiResult.getOrThrow() }
                            .filter { it.response != null }
                            .map { it.response?.data }
                            .subscribeOn(networkScheduler)
                            .observeOn(mainThreadScheduler)
                            .subscribe(
                                {
                                    // A response lacking the nested options still reaches the
                                    // view, as an empty WFRefineAttributes.
                                    val attributes = it?.category?.selvenor?.moreAttributeOptions ?: WFRefineAttributes()
                                    interactor.showCategory(attributes)
                                },
                                { throwable ->
                                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, errorMessageForLogging, throwable)
                                    Logger.info(TAG, errorMessageForLogging, error)
                                }
                            ).addTo(compositeDisposable)
                    }
                }
            } else {
                // Reached when a URL is present or the filter reports no more options.
                val url = filterModel.moreOptionsUrl
                filterSimpleRepositoryRequest.load(FilterRequestParams(url))
                    .map { apiResult -> apiResult.getOrThrow() }
                    .filter { it.response != null }
                    .map { it.response }
                    .subscribeOn(networkScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        { interactor.showCategory(it) },
                        { throwable ->
                            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, errorMessageForLogging, throwable)
                            Logger.info(TAG, errorMessageForLogging, error)
                        }
                    ).addTo(compositeDisposable)
            }
        }
    }

    override fun bindView(interactor: RefineMvpView) {
        this.interactor = interactor
    }

    override fun saveZipCode(zipCodeDataModel: ZipCodeFilterModel) {
        // Only success matters here: the view is told that filter data changed, and the response
        // itself is not read.
        filterGraphQLSimpleRepositoryRequest.load(FilterQueryParams(PostalCodeMutation(
            PostalCodeInput(zipCodeDataModel.zipCodeText))))
            .map { apiResult -> apiResult.getOrThrow() }
            .subscribeOn(networkScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { interactor.onFilterDataChanged() },
                { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, errorMessageForLogging, throwable)
                    Logger.info(TAG, errorMessageForLogging, error)
                }
            )
            .addTo(compositeDisposable)
    }

    companion object {
        private const val TAG = "FilterParentRepository"
        private const val PACKAGE_NAME = "com.eldaza.browse.filter"
        private const val errorMessageForLogging = "getMoreOptionsForCategory failed"
    }
}
