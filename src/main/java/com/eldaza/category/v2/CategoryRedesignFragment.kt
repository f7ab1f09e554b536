/*
 * Category screen laid out as a list of bricks. The fragment keeps an ordered list, callers add to
 * it through addItems, and each change passes the whole list to dataManager. onAttach builds the
 * request state from the bundle arguments, and onCreateView then saves it into the retained view
 * model, so attach has to come first. newInstance writes those arguments. Page tracking reports
 * either a speed index carried over from an interstitial page or a plain topmost load.
 */
package com.eldaza.category.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.BrickKitContentView
import app.databinding26.brick.Brick
import app.category.data.CategoryListView
import app.category.data.CategoryRequestState
import app.category.data.CategoryRequestView
import app.category.data.CategoryScreenView
import app.category.data.CategoryViewModel
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

open class CategoryRedesignFragment :
    LceViewModelViperFragment<CategoryListView, CategoryRequestView, CategoryViewModel>(),
    CategoryScreenView, ScribeTrackerProvider, BrickKitContentView {

    /**
     * This list is the screen's content; dataManager only sees it when update runs.
     */
    private val bricks: MutableList<Brick> = mutableListOf()
    private var activityIndicatorBrick: Brick? = null

    /**
     * searchText is read from this state.
     */
    internal var categoryRequestState: CategoryRequestState? = null
    @JvmField
    var speedIndexFromInterstitialPage: Long? = null

    /**
     * This is null when no arguments are set or when newInstance was given no prefetch id.
     */
    val prefetchTransactionId: String?
        get() = arguments?.getString(PREFETCH_TRANSACTION_ID)

    override val searchText: String?
        get() = categoryRequestState?.searchText

    /**
     * This appends and never replaces; to swap content, call clearScreen first.
     */
    override fun addItems(items: List<Brick>) {
        bricks.addAll(items)
        update()
    }

    /**
     * This does not call update, so the emptied list reaches dataManager only on the next addItems
     * or update.
     */
    override fun clearScreen() {
        dataManager.clear()
        bricks.clear()
    }

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.CATEGORY_STANDARD

    override fun hideLoadingSpinner() {
        bricks.remove(activityIndicatorBrick)
        update()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.transactionId)
        // A null state also passes the check below, so the first attach always builds the state;
        // missing keys fall back to 0 and false.
        arguments?.let { args ->
            if (categoryRequestState?.keywordSearchResponse == null) {
                categoryRequestState = CategoryRequestState(
                    args.getLong(CATEGORY_ID),
                    args.getBoolean(IS_DEPARTMENT_REQUEST)
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            // This throws ClassCastException if retainedState is not a CategoryViewModel; the
            // state is saved only when a view exists and onAttach has built it.
            val vm = retainedState as CategoryViewModel
            categoryRequestState?.apply {
                vm.saveState("CategoryRequestState", this)
            }
        }
        return view
    }

    override fun onDestroy() {
        dataManager.release()
        super.onDestroy()
    }

    override fun reloadButtonPressed() {
        presenter.onReloadRequested()
    }

    override lateinit var scribeTracker: TrackablePage

    override fun trackNewPage() {
        // The value is copied to a local because a mutable public property cannot be smart-cast to
        // non-null.
        val speedIndexFromInterstitialPage = speedIndexFromInterstitialPage
        if (speedIndexFromInterstitialPage != null) {
            topMostViewLoadedWithInterstitialPage(speedIndexFromInterstitialPage)
        } else {
            topmostViewLoaded()
        }
    }

    fun update() {
        dataManager.updateBricks(bricks)
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean {
        return true
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    companion object {
        const val CATEGORY_ID = "CategoryId"
        private const val IS_DEPARTMENT_REQUEST = "isDepartmentRequest"
        private const val PREFETCH_TRANSACTION_ID = "prefetchTransactionId"

        fun newInstance(
            categoryId: Long,
            title: String = "",
            prefetchTransactionId: String? = null,
            isDepartmentRequest: Boolean = false
        ): CategoryRedesignFragment {
            // The arguments are set before the fragment is attached, so onAttach can read the
            // category id and the department flag.
            return CategoryRedesignFragment().apply {
                arguments = Bundle().apply {
                    putLong(CATEGORY_ID, categoryId)
                    putBoolean(IS_DEPARTMENT_REQUEST, isDepartmentRequest)
                    putString(PREFETCH_TRANSACTION_ID, prefetchTransactionId)
                }
                setTitle(title)
            }
        }
    }
}
