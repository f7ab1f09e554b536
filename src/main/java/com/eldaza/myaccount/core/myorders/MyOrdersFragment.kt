/*
 * Fragment that shows the customer's orders using two brick lists: the inherited dataManager holds
 * placeholders, empty states and order rows, and headerDataManager holds search, selected-filter
 * and result-count bricks. The presenter drives it through the MyOrdersBricksView methods, adding
 * placeholders while data loads and then replacing them with bricks built from order view models.
 * While the fragment is resumed, a host callback watches binding of the last visible brick and
 * asks the presenter to show no results once no placeholder is left. trackingInfo must be set
 * before onAttach and customerProvider before addSearchBrick, or the lateinit read throws
 * UninitializedPropertyAccessException.
 */
package com.eldaza.myaccount.core.myorders

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.databinding26.BrareFenHost as HopscotchHost
import app.databinding26.base.BaseViewModel
import app.databinding26.brick.Brick
import app.modules.bricks.models.ViewModelBrick
import app.databinding26.padding.BrickPaddingFactory
import app.auth.CustomerStore
import ui.attributes.AttributeIds
import ui.attributes.Colors
import app.ui.drawable.LayoutIds
import app.product2.StringIds
import app.productcard.ViewIds
import d.a.e3.h.viewmodel.EmptyViewModel
import app.myorders.mvp.MyOrdersBricksView
import app.myorders.mvp.MyOrdersListView
import app.myorders.mvp.MyOrdersNavigation
import app.myorders.mvp.MyOrdersRepositoryHolder
import app.myaccount.orderdetail.cells.DatePlacedCell
import app.myaccount.orderdetail.cells.NoOrdersCell
import app.myaccount.orderdetail.cells.NoSearchResultsCell
import app.myaccount.orderdetail.cells.OrderItemCell
import app.myaccount.orderdetail.cells.SearchItemModel
import app.myaccount.orderdetail.cells.SearchResultsCell
import app.myaccount.orderdetail.cells.SelectedFiltersItemModel
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.eldaza.wftracking.influx.PageTimer

open class MyOrdersFragment : RetainedPresenterFragment<MyOrdersListView, MyOrdersNavigation, MyOrdersRepositoryHolder>(), MyOrdersBricksView, ScribeTrackerProvider {

    /**
     * Tags this page as MY_ORDERS for the performance screen reporting of the base fragment.
     */
    override fun getScreenName(): PerformanceScreen? = PerformanceScreen.MY_ORDERS


    /**
     * Required by ScribeTrackerProvider; lateinit, so it is assigned from outside before use.
     */
    override lateinit var scribeTracker: TrackablePage
    lateinit var customerProvider: CustomerStore
    /**
     * Remembers each placeholder added to dataManager so removePlaceholders removes exactly those
     * bricks and leaves the rest.
     */
    private val placeholders: ArrayList<Brick> = ArrayList()
    /**
     * Kept apart from dataManager and bound to the header RecyclerView, so clearOrders and
     * updateOrderViewModels never remove the search or filter bricks.
     */
    private val headerDataManager: BrickDataManager = BrickDataManager()

    lateinit var trackingInfo: TransactionToken
    lateinit var brickPaddingFactory: BrickPaddingFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // pageTimer is nullable; the safe call skips linking the transaction id when there is no
        // timer.
        pageTimer?.setTransactionId(trackingInfo.getTransactionId())
    }

    override fun onResume() {
        super.onResume()
        // Registered on resume and cleared in onPause, so the end-of-list check runs only while
        // the page is visible.
        dataManager.setBrareFenHost(
            object : HopscotchHost {
                override fun bindingItemAtPosition(position: Int) {
                    // Acts only when the last visible brick binds; with 8 visible bricks that is
                    // position 7.
                    if (position == dataManager.visibleBricks.lastIndex) {
                        // Scans every brick, not only visible ones; a remaining placeholder means
                        // more orders may still arrive, so no-results is not shown. It can fire
                        // again each time the last item rebinds.
                        val isAtBottom = dataManager.bricks.none {
                            it.getLayoutId() == LayoutIds.myaccount_my_orders_order_brick_placeholder
                        }
                        if (isAtBottom) {
                            presenter?.showNoResults()
                        }
                    }
                }
            }
        )
    }

    /**
     * onCreateView inflates its own layout without calling super, so the lint warning is
     * suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root layout is watched only when a parent container exists.
        if (container != null) {
            pageTimer?.watchRootViewLayout(container)
        }

        val view = inflater.inflate(LayoutIds.myaccount_my_orders_page, container, false)
        // The non-null assertion throws NullPointerException if the inflated layout has no orders
        // RecyclerView.
        dataManager.setRecyclerView(view.findViewById<RecyclerView>(ViewIds.orders)!!)

        headerDataManager.setRecyclerView(view.findViewById<RecyclerView>(ViewIds.header)!!)

        return view
    }

    override fun onPause() {
        super.onPause()
        // Dropping the host stops last-position callbacks from reaching the presenter while
        // paused.
        dataManager.setBrareFenHost(null)
    }

    override fun addNoOrdersBrick(viewModel: NoOrdersCell) {
        val noOrdersBrick = ViewModelBrick.Builder(LayoutIds.myaccount_no_orders_brick)
                .setViewModel(AttributeIds.viewModel, viewModel)
                .build()
        noOrdersBrick.addTo(dataManager)
    }

    override fun addNoSearchResultsBrick(viewModel: NoSearchResultsCell) {
        val noSearchResultsBrick = ViewModelBrick.Builder(LayoutIds.myaccount_no_search_results_brick)
                .setViewModel(AttributeIds.viewModel, viewModel)
                .build()
        noSearchResultsBrick.addTo(dataManager)
    }

    override fun addPlaceholderBricks(numOrders: Int) {
        // Adds numOrders placeholder bricks; zero or a negative count adds none.
        repeat(numOrders) {
            val placeholder = ViewModelBrick.Builder(LayoutIds.myaccount_my_orders_order_brick_placeholder)
                    .setViewModel(AttributeIds.viewModel, EmptyViewModel())
                    .build()

            placeholders.add(placeholder)
            placeholder.addTo(dataManager)
        }
    }

    override fun removePlaceholders() {
        if (!placeholders.isEmpty()) {
            // Removes only the recorded placeholders, then clears the list so a second call does
            // nothing.
            placeholders.forEach { placeholder -> dataManager.removeBrick(placeholder) }
            placeholders.clear()
        }
    }

    override fun addSearchBrick(viewModel: SearchItemModel) {
        val searchViewBrickBuilder = ViewModelBrick.Builder(LayoutIds.myaccount_my_orders_search_brick)
                .setViewModel(AttributeIds.viewModel, viewModel.apply { withFragmentManager(eldazaFragmentManager) })
                .build()
        // Goes to the header list, not the orders list.
        searchViewBrickBuilder.addTo(headerDataManager)

        // B2B customers get a teal search background
        if (customerProvider.customer.hasB2bExperience) {
            // Both lookups use safe calls, so nothing changes if the view or the search view is
            // not there yet.
            val searchView = view?.findViewById<ConstraintLayout>(ViewIds.search_view)
            searchView?.background = resources.getDrawable(Colors.feature_color_b2b_teal, null)
        }
    }

    override fun addSelectedFiltersBrick(viewModel: SelectedFiltersItemModel) {
        ViewModelBrick.Builder(LayoutIds.myaccount_my_orders_selected_filters)
                .setViewModel(AttributeIds.viewModel, viewModel)
                .build()
                .addTo(headerDataManager)
    }

    override fun addSearchResultsBrick(viewModel: SearchResultsCell) {
        ViewModelBrick.Builder(LayoutIds.myaccount_my_orders_search_results_brick)
                .setViewModel(AttributeIds.viewModel, viewModel)
                .build()
                .addTo(headerDataManager)
    }

    override fun callTopMostViewLoaded() {
        topmostViewLoaded()
    }

    override fun isOrdersEmpty(): Boolean = dataManager.isEmpty

    override fun isHeaderEmpty(): Boolean = headerDataManager.isEmpty

    override fun clearOrders() {
        // Clears only the orders list; header bricks stay.
        dataManager.clear()
    }

    /**
     * Maps each view model to a brick by type, keeping input order; an unhandled type throws
     * IllegalArgumentException before the orders list is touched.
     */
    override fun updateOrderViewModels(viewModels: List<BaseViewModel<*>>) {
        val orderBricks = ArrayList<Brick>()
        viewModels.forEach {
            orderBricks.add(
                when (it) {
                    is DatePlacedCell -> {
                        ViewModelBrick.Builder(LayoutIds.myaccount_my_orders_order_date_brick)
                                .setViewModel(AttributeIds.viewModel, it)
                                .build()
                    }
                    is OrderItemCell -> {
                        ViewModelBrick.Builder(LayoutIds.myaccount_my_orders_item_brick)
                                .setViewModel(AttributeIds.viewModel, it)
                                .build()
                    }
                    is EmptyViewModel ->
                        ViewModelBrick.Builder(LayoutIds.myaccount_empty_brick)
                                .setViewModel(AttributeIds.viewModel, it)
                                .build()
                    else ->
                        throw IllegalArgumentException("Unhandled ViewModel in MyOrdersFragment.updateOrderViewModels")
                }
            )
        }

        // Removes every ViewModelBrick now held and then adds the new bricks, so each call
        // replaces the list instead of appending to it.
        dataManager.run {
            val currentBricks = bricks
                    .filterIsInstance(ViewModelBrick::class.java)
            removeBricks(currentBricks)
            updateBricks(orderBricks)
        }
    }

    companion object {

        const val INITIAL_NUM_PLACEHOLDERS = 5
        const val DEFAULT_NUM_PLACEHOLDERS = 3

        /**
         * Function to create a [MyOrdersFragment] instance.
         *
         * @param resources Android [Resources] used for translations.
         * @return the new instance.
         */
        fun create(resources: Resources): MyOrdersFragment {
            val fragment = MyOrdersFragment()
            // The title comes from a string resource, so it follows the locale of the given
            // Resources.
            fragment.title = resources.getString(StringIds.myaccount_my_orders)
            return fragment
        }
    }
}
