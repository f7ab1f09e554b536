/*
 * An abstract fragment that shows browse results as a list of bricks. It inflates a holder layout
 * and hands the inner group to the base class, which swaps loading, content and error views in it.
 * createContentView wires the RecyclerView to dataManager. After that, presenter calls such as
 * clearAndAddBricks, appendBricks, updateBricks and the activity indicator methods change the
 * list, and each one keeps renderedBricks in step with what the data manager holds.
 * setupBrowseFragment seeds the initial request, query and response and writes them into
 * arguments, so the getters can rebuild them from that bundle after recreation.
 */
package com.eldaza.browse.browse

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.brick.Brick
import app.lib.browse.R
import app.browse.request.BrowseRequestFactory
import app.drag.popup.DragDropPopup
import app.drag.popup.DragDropScrollListener
import browse.interaction.BrowseHeaderSetup
import app.browse.presenter.BrowseInitialState
import app.browse.presenter.BrowseItemsView
import app.browse.presenter.BrowsePageCallbacks
import app.browse.presenter.BrowseView2
import browse.results.ui.FilterSortHeader
import browse.header.LoadingContainer
import app.browse.model.BrowseRequest
import app.browse.model.KeywordRequest
import app.browse.model.SelvenorRequest
import app.browse.selvenor.BaseQuery
import app.browse.selvenor.EventQuery
import app.browse.selvenor.SearchQuery
import app.brick.carousel.ActivityIndicatorBrick
import app.mvp.PresenterViewModel
import app.errorhandler.ErrorHandler
import app.dialog.data.DialogData
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter
import app.telemetry.breadcrumb.Breadcrumb
import app.lib.telemetry.extensions.breadCrumb
import com.google.android.material.appbar.AppBarLayout
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData
import com.eldaza.errors.view.ErrorView
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import java.util.LinkedList

@SuppressLint("BrickDataManagerDeprecatedMethod")
abstract class BrowseFragment<V : BrowseView2, RO : BrowsePageCallbacks, P : BrowseItemsView<V, RO>, RS : PresenterViewModel<P>> :
        LceViewModelViperFragment<P, RO, RS>(),
        BrowseView2 {

    /**
     * Container that receives the base class's views; isContentViewInvoked compares its first
     * child with contentView, and onDestroyView empties it.
     */
    private lateinit var browseViewGroup: ViewGroup
    /**
     * The single activity indicator brick, reused while non-null and set back to null by
     * removeActivityIndicator.
     */
    private var loadingBrick: ActivityIndicatorBrick? = null

    private lateinit var browseView: View
    private lateinit var recyclerView: RecyclerView
    /**
     * Layout manager state captured by saveRecyclerViewState and restored in updateBricks; null
     * until first saved.
     */
    private var browseRecyclerViewState: Parcelable? = null

    /**
     * While the field is null, every read rebuilds the request by parsing arguments again, so
     * after recreation the request comes from the bundle written by setupBrowseFragment.
     */
    var browseInitialRequest: BrowseRequest? = null
        get() = field ?: createBrowseRequestFromSavedArguments()
        private set
    var browseInitialResponse: BrowsePHPResponse? = null
        private set
    /**
     * Same fallback as browseInitialRequest, but rebuilds a GraphQL query and includes the saved
     * event type.
     */
    var browseInitialGraphQLRequest: BaseQuery? = null
        get() = field ?: createBrowseQueryFromSavedArguments()
        private set
    var browseInitialGraphQLResponse: BrowseGraphQLResponse? = null
        private set
    /**
     * Speed index handed over from the loading page; trackNewPage reports it instead of a plain
     * load when set.
     */
    private var speedIndexFromInterstitialPage: Long? = null

    // Falls back to the flag saved in the arguments when not set
    var isGraphQLEnabled: Boolean? = null
        get() = (field ?: arguments?.getBoolean(IS_GQL_ENABLED, false)) == true
        private set
    /**
     * Mirror of the bricks last handed to dataManager, including the loading brick;
     * removeActivityIndicator rebuilds the manager's list from it and isLoadingBrickActive checks
     * it.
     */
    private val renderedBricks: MutableList<Brick> = mutableListOf()

    lateinit var errorHandler: ErrorHandler

    internal lateinit var errorRecreatingRequest: BrowseLoggingContextualInfoData

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        browseView = inflater.inflate(R.layout.browse_lce_holder_fragment, container, false)
        // The !! throws if the inflated layout has no browse_fragment view.
        browseViewGroup = browseView.findViewById(R.id.browse_fragment)!!

        // Hands the inner group, not the returned root, to the base class as the container for the
        // loading, content and error views.
        setLceContentView(browseViewGroup)

        return browseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // with saved state, reuse the saved transaction id; otherwise take it from the bundle
        // or the tracking info and save it
        if (savedInstanceState != null) {
            // On recreation argTransactionId already holds the id saved on the first creation, so
            // the same transaction keeps being timed.
            pageTimer?.setTransactionId(argTransactionId)
        } else {
            // Prefers the id stored in arguments by setupBrowseFragment and falls back to
            // trackingInfo's id.
            val transactionId =
                    transactionIdFromBrowseLoading ?: trackingInfo.transactionId
            // Stored so that a later recreation takes the branch above and reuses this id.
            argTransactionId = transactionId
            pageTimer?.setTransactionId(transactionId)
        }
    }

    override fun createContentView(): View {
        // The !! throws if the subclass returns no content view.
        val contentView = getContentViewForBrowsePage()!!
        recyclerView = contentView.findViewById<View>(R.id.recycler_view) as RecyclerView
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        pageTimer?.watchRootViewLayout(recyclerView)
        dataManager.setRecyclerView(recyclerView)
        // Each scroll dismisses any open drag and drop popup; the presenter's retry action is
        // passed to the listener as well.
        dataManager.recyclerView?.addOnScrollListener(DragDropScrollListener(
                dragDropPopupOnScrollCallback(), presenter.retryAction))
        dataManager.setBrareFenHost(this)
        // Resumes an enter transition postponed by the fragment, now that the content view exists.
        startPostponedEnterTransition()

        return contentView
    }

    override fun createLoadingView(): View {
        return LoadingContainer(requireContext()).loadingView
    }

    /**
     * Dismisses the drag and drop popup, if it is shown, when the list scrolls.
     */
    fun dragDropPopupOnScrollCallback(): () -> Unit {
        return {
            // The popup is searched for by id across the activity's whole window. requireActivity
            // throws if the fragment is detached when a scroll fires.
            val anchorView = requireActivity().window.decorView.rootView.findViewById<View?>(
                    R.id.drag_drop_popup_id)

            (anchorView as? DragDropPopup)?.dismiss()
        }
    }

    override fun onDestroy() {
        // Scroll listeners are cleared before dataManager is released, so the popup callback and
        // retry action stop firing first.
        dataManager.recyclerView?.clearOnScrollListeners()
        dataManager.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the child views and the base class's references so a fragment kept on the back
        // stack doesn't retain its destroyed view hierarchy.
        browseViewGroup.removeAllViews()
        contentView = null
        loadingView = null
        errorView = null
        super.onDestroyView()
    }

    fun getSearchTextFromGQLRequest(): String? {
        // A plain let, not ?.let, runs even on null; the is check then returns null. Only a
        // SearchQuery leading query yields text.
        return browseInitialGraphQLRequest?.getLeadingQuery().let {
            if (it is SearchQuery) {
                it.keyword
            } else {
                null
            }
        }
    }

    fun getSearchTextFromPHPRequest(): String? {
        val initialRequest = browseInitialRequest
        // For a selvenor request, only the leading request is checked. A null or non-keyword
        // leading request returns null and never reaches the KeywordRequest branch.
        if (initialRequest is SelvenorRequest) {
            val browseRequest = initialRequest.leadingRequest ?: return null

            if (browseRequest !is KeywordRequest) {
                return null
            }

            LogFrameworkStarter.breadCrumb(
                    Breadcrumb(ContextualInfo("get_search_text_selvenor_request"),
                            "Getting search text with keyword:  " + browseRequest.getSearchKeyword()))

            return browseRequest.getSearchKeyword()
        }

        // A request that is neither a SelvenorRequest nor a KeywordRequest gives null.
        return if (initialRequest is KeywordRequest) {
            LogFrameworkStarter.breadCrumb(
                    Breadcrumb(ContextualInfo("get_search_text_keyword_request"),
                            "Getting search text with keyword:  " + initialRequest.getSearchKeyword()))

            initialRequest.getSearchKeyword()
        } else null
    }

    /**
     * The PHP request wins; the GraphQL query is consulted only when it yields null.
     */
    override val searchText: String?
        get() = getSearchTextFromPHPRequest() ?: getSearchTextFromGQLRequest()

    /**
     * Copies the state into the fields and into a fresh bundle, so the getters above can rebuild
     * request and query after process recreation.
     */
    fun setupBrowseFragment(browseInitialState: BrowseInitialState) {
        title = browseInitialState.fragmentTitle
        browseInitialRequest = browseInitialState.initialRequest
        browseInitialResponse = browseInitialState.initialResponse
        browseInitialGraphQLRequest = browseInitialState.initialGraphQLQuery
        browseInitialGraphQLResponse = browseInitialState.initialGraphQLResponse
        speedIndexFromInterstitialPage = browseInitialState.speedIndexFromBrowseLoading
        isGraphQLEnabled = browseInitialState.isGraphQLEnabled

        val bundle = Bundle()
        bundle.putBoolean(IS_GQL_ENABLED, browseInitialState.isGraphQLEnabled)

        // A PHP request is saved without an event type.
        browseInitialState.initialRequest?.run {
            BrowseRequestFactory.saveToBundle(identifier, type, bundle, null)
        }

        // Only an EventQuery passes its event type; any other query passes null.
        browseInitialState.initialGraphQLQuery?.run {
            BrowseRequestFactory.saveToBundle(getQueryText(), getQueryType(), bundle,
                    (this as? EventQuery)?.eventType)
        }

        // Replaces any earlier arguments, including a registry id or tracking id.
        // Fragment.setArguments throws once the fragment's state has been saved.
        arguments = bundle

        // This runs after the bundle is assigned, so the id lands in the new arguments; written
        // earlier, it would go into the replaced bundle.
        browseInitialState.transactionIdFromBrowseLoading?.let {
            setTransactionIdFromBrowseLoading(it)
        }
    }

    /**
     * Tracks the page load, using the interstitial page's speed index when there is one.
     */
    open fun trackNewPage() {
        // A local copy lets the mutable property be smart-cast to non-null.
        val speedIndexFromInterstitialPage = speedIndexFromInterstitialPage
        if (speedIndexFromInterstitialPage != null) {
            topMostViewLoadedWithInterstitialPage(speedIndexFromInterstitialPage)
        } else {
            topmostViewLoaded()
        }
    }

    override fun clearAndAddBricksWithSpeedIndexTracking(
            bricks: List<Brick>,
            reloadPreviousScrollPosition: Boolean
    ) {
        clearAndAddBricks(bricks, reloadPreviousScrollPosition)
        trackNewPage()
    }

    override fun clearAndAddBricks(bricks: List<Brick>, reloadPreviousScrollPosition: Boolean) {
        // Shows the content view only when it is not yet the group's first child.
        if (!isContentViewInvoked()) {
            showContentView()
        }

        // Example: with reload true and the first fully visible item at 12, the list returns to
        // 12; with reload false it goes to scrollPosition, 0 unless a subclass overrides it.
        val positionToScroll: Int = if (reloadPreviousScrollPosition) {
            previousScrollPosition
        } else {
            scrollPosition
        }
        LogFrameworkStarter.breadCrumb(Breadcrumb(
                ContextualInfo("clear_and_add_bricks"),
                "Clearing old bricks and adding new ones Position to scroll: $positionToScroll and bricks size: ${bricks.size}"))
        // The mirror is replaced wholesale, so any loading brick left in it is dropped too.
        renderedBricks.clear()
        renderedBricks.addAll(bricks)

        // A LinkedList copy is handed over, so later changes to the caller's list don't reach the
        // manager.
        dataManager.updateBricks(LinkedList(bricks))

        if (dataManager != null) {
            // The scroll runs after the update so the target position exists in the new list.
            recyclerView.scrollToPosition(positionToScroll)
        }

        presenter?.hideFooter()
    }

    override fun appendBricks(bricks: List<Brick>) {
        renderedBricks.addAll(bricks)
        dataManager.addLast(bricks)
    }

    override fun addActivityIndicator() {
        // The brick is created once; a second call while one exists adds the same instance again.
        if (loadingBrick == null) {
            loadingBrick = ActivityIndicatorBrick()
        }
        loadingBrick?.let {
            renderedBricks.add(it)
            dataManager.addLast(it)
        }
    }

    // Saves the layout manager state so that updateBricks can restore it
    override fun saveRecyclerViewState() {
        if (dataManager.recyclerView != null) {
            // Keeps the layout manager's Parcelable, which holds things like the scroll offset,
            // until updateBricks restores it.
            browseRecyclerViewState = dataManager.recyclerView?.layoutManager?.onSaveInstanceState()
        }
    }

    override fun updateBricks(bricks: List<Brick>) {
        // A null RecyclerView means createContentView has not run yet, so showing the content view
        // sets it up.
        if (dataManager.recyclerView == null) {
            showContentView()
        }
        if (browseRecyclerViewState != null) {
            // The state is restored before the new bricks are set, and only when one was saved.
            dataManager.recyclerView?.layoutManager?.onRestoreInstanceState(browseRecyclerViewState)
        }
        renderedBricks.clear()
        renderedBricks.addAll(bricks)

        dataManager.updateBricks(bricks)
    }

    // position to scroll to when the previous one is not reloaded
    open val scrollPosition: Int
        get() = START_INDEX

    /**
     * Tries the first completely visible item, then the last completely visible, then the last
     * visible, then falls back to 0. Example: a single tall item at 7 that is only partly shown
     * gives -1, then -1, then 7. A non-grid layout manager gives 0.
     */
    val previousScrollPosition: Int
        get() {
            val layoutManager: GridLayoutManager? = dataManager.recyclerView?.layoutManager as? GridLayoutManager
            var completelyVisibleFirstPosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
            if (completelyVisibleFirstPosition < 0) {
                completelyVisibleFirstPosition = (dataManager.recyclerView?.layoutManager as? GridLayoutManager)?.
                        findLastCompletelyVisibleItemPosition() ?: -1
            }

            if (completelyVisibleFirstPosition < 0) {
                completelyVisibleFirstPosition = (dataManager.recyclerView?.layoutManager as? GridLayoutManager)?.
                        findLastVisibleItemPosition() ?: -1
            }

            return if (completelyVisibleFirstPosition < 0) {
                START_INDEX
            } else completelyVisibleFirstPosition

        }

    /**
     * Returns the last completely visible position, else the last partially visible one, else -1,
     * which also covers a non-grid layout manager.
     */
    override fun getLastVisibleItemPosition(): Int {
            val layoutManager: GridLayoutManager? = dataManager.recyclerView?.layoutManager as? GridLayoutManager
            val firstCompletelyVisible = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
            val firstPartiallyVisible = layoutManager?.findLastVisibleItemPosition() ?: -1

            return if (firstCompletelyVisible != -1) {
                firstCompletelyVisible
            } else if (firstPartiallyVisible != -1) {
                firstPartiallyVisible
            } else {
                -1
            }
        }

    /**
     * The selection is updated only when the last completely visible position is above 0, so
     * position 0 or -1 leaves it unchanged. The page number is always set from the given position.
     */
    override fun bindingItemAtPosition(position: Int) {
        val layoutManager: GridLayoutManager? = dataManager.recyclerView?.layoutManager as? GridLayoutManager
        val firstCompletelyVisible = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1

        if (firstCompletelyVisible > 0) {
            presenter?.setSelectedPosition(firstCompletelyVisible)
        }

        presenter?.setPageNumber(position)
    }

    /**
     * The header is applied only when the content view implements BrowseHeaderSetup; otherwise
     * nothing happens.
     */
    override fun clearAndAddHeader(browseHeaderViewModel: FilterSortHeader) {
        if (!isContentViewInvoked()) {
            showContentView()
        }
        (contentView as? BrowseHeaderSetup)?.setupBrowseHeader(browseHeaderViewModel)
    }

    /**
     * Unlike clearAndAddHeader, this shows the content view only when the RecyclerView has not
     * been set up yet.
     */
    override fun updateHeader(browseHeaderViewModel: FilterSortHeader) {
        if (dataManager.recyclerView == null) {
            showContentView()
        }
        (contentView as? BrowseHeaderSetup)?.setupBrowseHeader(browseHeaderViewModel)
    }

    /**
     * Does nothing before a content view exists or when the layout has no collapsible header
     * container.
     */
    override fun hideBrowseHeader() {
        contentView?.findViewById<AppBarLayout?>(R.id.browse_collapsible_header_container)?.visibility =
                View.GONE
    }

    override fun showBrowseHeader() {
        contentView?.findViewById<AppBarLayout?>(R.id.browse_collapsible_header_container)?.visibility =
                View.VISIBLE
    }

    override fun isContentViewInvoked(): Boolean {
        // True only when the content view is the group's first child, not merely present somewhere
        // in it.
        return browseViewGroup.childCount != 0 && browseViewGroup[0] == contentView
    }

    override fun isNavigatingBackFromSearchFragment(): Boolean {
        // Returns false when eldazaFragmentManager is null.
        return eldazaFragmentManager?.isShowingSnackbar() ?: false
    }

    override fun isNavigatingBackFromFilterOrSortFragment(): Boolean {
        // Returns false when eldazaFragmentManager is null.
        return eldazaFragmentManager?.isWebViewVisible ?: false
    }

    override fun reloadButtonPressed() {
        // no-op
    }

    override fun removeActivityIndicator() {
        // Removes the indicator from the mirror and pushes a copy of the remaining bricks. The
        // field is then cleared, so the next addActivityIndicator creates a new brick.
        loadingBrick?.let {
            renderedBricks.remove(it)
            dataManager.updateBricks(LinkedList(renderedBricks))
        }
        loadingBrick = null
    }

    override fun isLoadingBrickActive(): Boolean {
        // True only while an indicator exists and is still in the mirror.
        return loadingBrick?.let {
            renderedBricks.contains(it)
        } ?: false
    }

    override fun invokeErrorView(errorTextData: DialogData) {
        showErrorView()
        (errorView as ErrorView).apply {
            setErrorViewContent(errorTextData)
            // Pressing reload only asks the presenter to hide its refreshing state.
            setReloadButtonCallback({ presenter.hideRefreshing() })
        }
    }

    // Recreate requests from bundle
    fun createBrowseRequestFromSavedArguments(): BrowseRequest? {
        // Missing arguments are replaced by an empty bundle rather than skipping parsing; the
        // message and context are passed along to the parser.
        val (queryText, queryType) = BrowseRequestFactory.parseArguments(arguments ?: Bundle(),
                CREATE_BROWSE_REQUEST_MESSAGE,
                ContextualInfo(BrowseLoggingContextualInfoData.ErrorRecreatingRequestFromBundleArgs))
        return BrowseRequestFactory.createRequestModel(queryText, queryType)
    }

    // Recreate graphQL requests from bundle
    fun createBrowseQueryFromSavedArguments(): BaseQuery? {
        // Same parsing as for the PHP request, but also reads the event type for an EventQuery.
        val (queryText, queryType, eventType) = BrowseRequestFactory.parseArguments(arguments ?: Bundle(),
                CREATE_BROWSE_QUERY_MESSAGE,
                ContextualInfo(BrowseLoggingContextualInfoData.ErrorRecreatingRequestFromBundleArgs))

        return BrowseRequestFactory.createBasicRequest(queryText, queryType, eventType)
    }

    /**
     * Gives ERROR_REGISTRY_ID (0) when arguments are null, and also 0 when the key is absent,
     * because Bundle.getInt defaults to 0.
     */
    val registryId: Int
        get() {
            arguments?.run {
                return getInt(REGISTRY_ID)
            }
            return ERROR_REGISTRY_ID
        }

    /**
     * Null when arguments are absent or when no id was stored, since Bundle.getString returns null
     * for a missing key.
     */
    val transactionIdFromBrowseLoading: String?
        get() {
            arguments?.run {
                return getString(BROWSE_TRACKING_INFO)
            }
            return null
        }

    /**
     * Does nothing while arguments are null, so an id set before setupBrowseFragment assigns a
     * bundle is dropped.
     */
    fun setTransactionIdFromBrowseLoading(transactionId: String?) {
        arguments?.run {
            putString(BROWSE_TRACKING_INFO, transactionId)
        }
    }

    /**
     * Bundle keys and defaults shared by setupBrowseFragment and the argument getters.
     */
    companion object {
        const val REGISTRY_ID: String = "registry_id"
        const val ERROR_REGISTRY_ID = 0
        private const val START_INDEX = 0
        const val IS_GQL_ENABLED: String = "isGQLEnabled"
        const val CREATE_BROWSE_REQUEST_MESSAGE: String =
                "Browse error recreating request from saved arguments"
        const val CREATE_BROWSE_QUERY_MESSAGE: String =
                "Browse error recreating query from saved arguments"
        private const val BROWSE_TRACKING_INFO = "browse_tracking_info"
    }
}
