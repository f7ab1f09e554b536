/*
 * Shows a lists screen: onCreateView inflates an LCE holder layout, builds a FavoritesListsView
 * with its floating action button, hands the holder to setLceContentView, then wires
 * pull-to-refresh. createContentView returns that same content view and attaches its recycler to
 * dataManager, which receives brick lists through updateUI. Presenter callbacks show or hide the
 * button, loading indicator, load-more button and wedding registry container through null-safe
 * calls, so calls made before the view exists do nothing. A pull-to-refresh reaches refreshLists,
 * which reloads bricks unless loginBrickVisible is set.
 */
package com.eldaza.lists.ideaboardmain

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding26.brick.Brick
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.favorites.ListsShim
import app.main.lists.R
import app.lists.items.LoadMoreListsViewModel
import app.lists.items.RegistryManageItem
import app.lists.brarefen2.BrareFenMainPresenter
import app.lists.brarefen2.BrareFenMainView
import app.lists.brarefen2.ListsActionsView
import app.lists.brarefen2.ListsScreenView
import app.lists.brarefen2.BrareFenRefreshListener
import app.lists.ui.FavoritesListsView
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.ui.components.extensions.resolveColor
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

class BrareFenMainFragment :
    LceViewModelViperFragment<BrareFenMainView, ListsActionsView, BrareFenMainPresenter>(),
    ListsScreenView,
    ScribeTrackerProvider {
    lateinit var listsShim: ListsShim

    lateinit var globalResources: Resources

    override lateinit var scribeTracker: TrackablePage

    /**
     * Set in onCreateView and null before that, which is why every view method here uses safe
     * calls.
     */
    private var brarefenContentView: FavoritesListsView? = null
    /**
     * Starts false; refreshLists reads it to choose between reloading and switching the swipe
     * gesture off.
     */
    private var loginBrickVisible: Boolean = false

    override fun bindLoadMoreListsViewModel(loadMoreListsViewModel: LoadMoreListsViewModel) {
        brarefenContentView?.binding?.loadMoreListsViewModel = loadMoreListsViewModel
    }

    override fun bindManageRegistryViewModel(manageRegistryViewModel: RegistryManageItem) {
        brarefenContentView?.binding?.manageRegistryViewModel = manageRegistryViewModel
    }

    fun configureSwipeRefreshLists() {
        // Copies into locals so the null check below smart-casts both; the mutable property could
        // not be smart-cast.
        val context = context
        val brarefenContentView = brarefenContentView
        if (context != null && brarefenContentView != null) {
            // The spinner colour is the primary label font colour token, resolved against the
            // current context.
            brarefenContentView.swipeRefreshLists?.setColorSchemeColors(
                resolveColor(PrimaryLabelFontColor, context).colorValue
            )
            // The listener gets both the fragment and the content view, which it needs to call
            // refreshLists(view).
            brarefenContentView.swipeRefreshLists?.setOnRefreshListener(BrareFenRefreshListener(this, brarefenContentView))
        }
    }

    /** A pull to refresh on the lists (BrareFenRefreshListener's). */
    @JvmName("refreshLists")
    internal fun refreshLists(brarefenContentView: FavoritesListsView) {
        // Pull-to-refresh is switched off while the login brick is shown.
        if (!loginBrickVisible) {
            // Calls clear() before the presenter reload, so stale content is not left showing
            // during the refresh.
            clear()
            brarefenContentView.swipeRefreshLists?.isEnabled = true
            // Stops the swipe spinner at once; the presenter's loading indicator then shows
            // progress.
            brarefenContentView.swipeRefreshLists?.isRefreshing = false
            presenter?.run {
                showLoadingIndicator()
                hideError()
                refreshBricks()
            }
        } else {
            // Blocks further swipes; only a later call that takes the reload branch turns the
            // gesture back on.
            brarefenContentView.swipeRefreshLists?.isEnabled = false
        }
    }

    override fun createContentView(): View {
        // Without a content view, an empty View is returned so the base class still gets a
        // non-null view.
        val brarefenContentView = brarefenContentView ?: return View(context)

        brarefenContentView.fab?.run {
            setImageResource(R.drawable.lists_ic_add_white_24dp)
            setOnClickListener {
                presenter.showRegistry()
            }
        }

        // Bricks later passed to updateUI reach the screen through this recycler.
        dataManager.attachRecyclerView(brarefenContentView.recyclerView)

        return brarefenContentView
    }

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.IDEA_BOARD

    override fun hideFloatingActionButton() {
        brarefenContentView?.fab?.hide()
    }

    override fun hideLoadMoreListsBrick() {
        brarefenContentView?.loadMoreListsButton?.visibility = View.GONE
    }

    override fun hideLoadingIndicator() {
        brarefenContentView?.loadingIndicator?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Ties the page timer, if any, to this screen's tracking transaction id.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * The base onCreateView is never called; this method builds the whole view hierarchy itself.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val mainView = inflater.inflate(R.layout.lists_brarefen_main_lce_holder_fragment, container, false)
        brarefenContentView = FavoritesListsView(requireContext())

        // The button is attached to the parent container passed in, which may be null.
        brarefenContentView?.attachFab(container, listsShim)

        val lceViewHolder = mainView.findViewById<ViewGroup>(R.id.brarefen_main_fragment)

        setLceContentView(lceViewHolder)

        // Must run after brarefenContentView is assigned; earlier, its null check would make it do
        // nothing.
        configureSwipeRefreshLists()

        return mainView
    }

    override fun onDestroy() {
        // Hides the button on destroy, as onPause does, so it does not stay on screen after the
        // fragment goes.
        brarefenContentView?.fab?.hide()
        super.onDestroy()
    }

    override fun onPause() {
        brarefenContentView?.fab?.hide()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Asks eldazaFragmentManager, when present, to close a fragment each time this screen
        // resumes.
        eldazaFragmentManager?.closeFragment()
    }

    override fun reloadButtonPressed() {
        // Reloads bricks only, without the clear, error hiding or loading indicator that
        // refreshLists adds.
        presenter.refreshBricks()
    }

    override fun setLoadingListSpinnerVisibility(visibility: Int) {
        brarefenContentView?.loadMoreAnimationView?.visibility = visibility
    }

    override fun showFloatingActionButton() {
        brarefenContentView?.fab?.show()
    }

    override fun showLoadMoreListsBrick() {
        brarefenContentView?.loadMoreListsButton?.visibility = View.VISIBLE
    }

    override fun updateUI(bricks: List<Brick>) {
        dataManager.updateBricks(bricks)
    }

    override fun updateWeddingRegistryContainerVisibility(show: Boolean) {
        // Looks the container up by id inside the content view each call; if either is missing,
        // nothing changes.
        brarefenContentView?.findViewById<ConstraintLayout>(R.id.lists_wedding_registry_container)?.run {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean {
        return true
    }

    companion object {
        const val TAG = "BrareFenMainFragment"
    }
}
