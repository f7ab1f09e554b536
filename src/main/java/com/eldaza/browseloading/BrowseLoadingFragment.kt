/*
 * Shows the loading, placeholder and error views of a browse screen while its first request runs,
 * and holds that request as either a `BrowseRequest` or a GraphQL `BaseQuery`. `Builder` sets
 * exactly one of the two on a new instance and also writes it into the arguments `Bundle`. The
 * property getters rebuild a request from those arguments whenever the field is null.
 * `showErrorState` and `showNoResults` switch between two containers inside the same error view,
 * and the reload callback sends the screen back to the loading view.
 */
package com.eldaza.browseloading

import android.content.Context
import android.os.Bundle
import android.view.View
import app.shared.loading.R
import app.browse.loading.BrowseLoadingBaseView
import app.browse.loading.BrowseLoadingEvents
import app.browse.loading.BrowseLoadingPresenterImpl
import app.browse.loading.BrowseLoadingView
import app.browse.loading.BrowseViewContext
import app.browse.loading.view.BrowseLoadingErrorView
import app.browse.loading.view.BrowseLoadingPlaceholderView
import app.browse.loading.view.BrowseLoadingProgressView
import app.browse.model.BrowseRequest
import app.browse.model.KeywordRequest
import app.browse.request.BrowseRequestFactory
import app.browse.selvenor.BaseQuery
import app.browse.selvenor.EventQuery
import app.browse.selvenor.SearchQuery
import app.dialog.data.DialogData
import app.graphql.input.GraphQlRequest
import app.perf.metric.PerformanceScreen
import com.eldaza.browseloading.logfilter.BrowseLoadingLoggingContextualInfoData
import com.eldaza.errors.view.ErrorView
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import app.shared.reload.ReloadButtonListener
import app.logging.context.ContextualInfo
import scribe.page.TrackablePage
import kotlin.UninitializedPropertyAccessException

class BrowseLoadingFragment : LceViewModelViperFragment<BrowseLoadingView, BrowseLoadingEvents, BrowseLoadingPresenterImpl>(), BrowseLoadingBaseView,
    ReloadButtonListener {

    /**
     * Starts with a null tab index; only `Builder` replaces it with the given home-screen tab
     * index.
     */
    var browseViewContext = BrowseViewContext(null)

    // Falls back to the query saved in the arguments
    var browseGraphQLQuery: BaseQuery? = null
        get() = field ?: createBrowseQueryFromSavedArguments()

    // Falls back to the request saved in the arguments
    var browseRequest: BrowseRequest? = null
        get() = field ?: createBrowseRequestFromSavedArguments()

    /**
     * The explicit click location wins, then "NEXT_PAGE_CLICK_LOCATION", then an empty string, so
     * callers never get null.
     */
    val clickLocation: String // Read from the arguments on each access
        get() = arguments?.getString(CLICK_LOCATION)
            ?: argNextPageClickLocation()
            ?: ""
    /**
     * Stays null until `onInitialRequestFinished`, and `browseLoadingSpeedIndexMeasurement`
     * reports 0 until then.
     */
    var browseLoadingSpeedIndex: Long? = null

    /**
     * Defaults to 0 and is set only by `Builder`; it is not written into the arguments bundle.
     */
    var registryId = ERROR_REGISTRY_ID
    override lateinit var scribeTracker: TrackablePage

    class Builder {
        private var title: String? = null
        private var browseRequest: BrowseRequest? = null
        private var browseGraphQLQuery: GraphQlRequest? = null
        private var homescreenTabIndex: Int? = null
        private var registryId: Int = ERROR_REGISTRY_ID
        private var clickLocation: String? = null

        /**
         * Clears any GraphQL query, so whichever of the two request setters runs last decides the
         * request kind.
         */
        fun setBrowseRequest(browseRequest: BrowseRequest) = apply {
            this.browseGraphQLQuery = null
            this.browseRequest = browseRequest
        }

        fun setBrowseGraphQLQuery(browseGraphQLQuery: GraphQlRequest) = apply {
            this.browseRequest = null
            this.browseGraphQLQuery = browseGraphQLQuery
        }

        fun setHomescreenTabIndex(homescreenTabIndex: Int?) = apply { this.homescreenTabIndex = homescreenTabIndex }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setClickLocation(clickLocation: String?) = apply {
            // An empty string is stored as null, so no click-location key is written to the
            // bundle.
            this.clickLocation = clickLocation.takeIf { it.isNullOrEmpty().not() }
        }

        fun setRegistryId(registryId: Int?) = apply {
            // A null id falls back to 0.
            this.registryId = registryId ?: ERROR_REGISTRY_ID
        }

        fun build(): BrowseLoadingFragment {
            // At least one request kind is required; with neither set, `build` throws instead of
            // returning a fragment.
            if (browseRequest == null && browseGraphQLQuery == null) {
                throw UninitializedPropertyAccessException("You must provide an initial PHP or GraphQL request")
            }

            val browseLoadingFragment = BrowseLoadingFragment().apply {
                browseViewContext = BrowseViewContext(homescreenTabIndex)
                browseRequest = this@Builder.browseRequest
                // A `GraphQlRequest` that is not a `BaseQuery` leaves this field null.
                browseGraphQLQuery = this@Builder.browseGraphQLQuery as? BaseQuery
                this.registryId = this@Builder.registryId
                this.title = this@Builder.title
            }

            val bundle = Bundle()
            // `arguments` is still unset here, so the getters return the fields assigned above
            // whenever those are non-null.
            browseLoadingFragment.browseRequest?.let {
                // A plain request is saved as identifier and type, with no event type.
                BrowseRequestFactory.saveToBundle(it.identifier, it.type, bundle, null)
            }
            browseLoadingFragment.browseGraphQLQuery?.let {
                // A query is saved as its text and type; only an `EventQuery` adds its event type.
                BrowseRequestFactory.saveToBundle(
                    basicRequestParam = it.getQueryText(),
                    requestType = it.getQueryType(),
                    bundle = bundle,
                    eventType = (it as? EventQuery)?.eventType,
                )
            }

            clickLocation?.let {
                bundle.putString(CLICK_LOCATION, it)
            }
            browseLoadingFragment.arguments = bundle
            return browseLoadingFragment
        }
    }

    /**
     * This key is a literal, not one of the companion constants.
     */
    fun argNextPageClickLocation(): String? {
        return arguments?.getString("NEXT_PAGE_CLICK_LOCATION")
    }

    companion object {
        private const val CLICK_LOCATION = "click_location"
        private const val ERROR_REGISTRY_ID = 0
        const val CREATE_BROWSE_QUERY_MESSAGE = "Browse loading error recreating query from saved arguments"
        const val CREATE_BROWSE_REQUEST_MESSAGE = "Browse loading error recreating request from saved arguments"

        const val REGISTRY_ID = "registry_id"
    }

    override fun getScreenName() = PerformanceScreen.BROWSE_LOADING

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // `scribeTracker` is lateinit, so it must be set before attach or this line throws
        // `UninitializedPropertyAccessException`.
        pageTimer?.let {
            it.setTransactionId(scribeTracker.transactionId)
        }
    }

    /**
     * Missing arguments are replaced by an empty `Bundle`, and the factory gets this class's query
     * message and logging info with it. All three parts of the parsed triple feed
     * `createBasicRequest`.
     */
    fun createBrowseQueryFromSavedArguments(): BaseQuery? {
        val queryBundle = BrowseRequestFactory.parseArguments(
            arguments ?: Bundle(),
            BrowseLoadingFragment.CREATE_BROWSE_QUERY_MESSAGE,
            ContextualInfo(info = BrowseLoadingLoggingContextualInfoData.ErrorRecreatingRequestFromBundleArgs)
        )

        return BrowseRequestFactory.createBasicRequest(
            queryBundle.first,
            queryBundle.second,
            queryBundle.third
        )
    }

    /**
     * Uses the same parsing as the query path, but only the first two parts of the triple build
     * the request model.
     */
    fun createBrowseRequestFromSavedArguments(): BrowseRequest? {
        val requestBundle = BrowseRequestFactory.parseArguments(
            arguments ?: Bundle(),
            BrowseLoadingFragment.CREATE_BROWSE_REQUEST_MESSAGE,
            ContextualInfo(info = BrowseLoadingLoggingContextualInfoData.ErrorRecreatingRequestFromBundleArgs)
        )

        return BrowseRequestFactory.createRequestModel(requestBundle.first, requestBundle.second)
    }

    override fun createLoadingView(): View {
        return BrowseLoadingProgressView(requireContext()).loadingView
    }

    override fun createContentView(): View {
        return BrowseLoadingPlaceholderView(requireContext())
    }

    override fun createErrorView(): View {
        return BrowseLoadingErrorView(requireContext())
    }

    override val browseLoadingSpeedIndexMeasurement: Long
        get() = browseLoadingSpeedIndex ?: 0

    /**
     * A `KeywordRequest` keyword is used first, then a `SearchQuery` keyword. Any other request or
     * query kind yields null.
     */
    override val searchText: String?
        get() = (browseRequest as? KeywordRequest)?.getSearchKeyword()
            ?: (browseGraphQLQuery as? SearchQuery)?.keyword

    override fun reloadButtonPressed() {
    }

    /**
     * True once a child fragment sits in the `browse_loading_fragment` container.
     */
    val hasInitialResponseBeenReceived: Boolean
        get() = childFragmentManager.findFragmentById(R.id.browse_loading_fragment) != null

    /**
     * Empties the content container and drops the three view references before the superclass
     * tears the view down.
     */
    override fun onDestroyView() {
        getLceContentView()?.removeAllViews()

        contentView = null
        loadingView = null
        errorView = null

        super.onDestroyView()
    }

    /**
     * Hides the loading and error views and records how long the interstitial view took to load.
     */
    override fun onInitialRequestFinished() {
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        browseLoadingSpeedIndex = interstitialViewLoadTimeMillis
    }

    /**
     * Shows the error container and hides the no-results container inside the shared error view.
     * The cast throws if the error view or that container is absent.
     */
    override fun showErrorState(errorTextData: DialogData) {
        showErrorView()
        val errorViewContainer =
            errorView?.findViewById<ErrorView>(R.id.browse_loading_error_view_container)
        val noResultsViewContainer =
            errorView?.findViewById<View>(R.id.browse_loading_no_results_container)
        errorViewContainer?.visibility = View.VISIBLE
        noResultsViewContainer?.visibility = View.GONE
        (errorViewContainer as ErrorView).setErrorViewContent(errorTextData)

        // Reload tells the presenter that loading finished, then shows the loading view again.
        errorViewContainer.setReloadButtonCallback {
            presenter.onLoadingFinished()
            showLoadingView()
        }
    }

    /**
     * The inverse of `showErrorState`: the no-results container is shown, the error container is
     * hidden, and no reload callback is set.
     */
    override fun showNoResults() {
        showErrorView()
        val errorViewContainer =
            errorView?.findViewById<ErrorView>(R.id.browse_loading_error_view_container)
        val noResultsViewContainer =
            errorView?.findViewById<View>(R.id.browse_loading_no_results_container)

        errorViewContainer?.visibility = View.GONE
        noResultsViewContainer?.visibility = View.VISIBLE
    }
}
