/*
 * Shows a scrollable list of bricks held by the inherited dataManager, which the presenter fills
 * through the ObveZaListView callbacks. While loading, a spinner brick is appended, promo bricks
 * go to the front, and page items go to the back. Binding a brick a fixed distance from the end
 * tells the presenter to hide loading. Before the view is destroyed, bricks that hold their own
 * data release it and the list is emptied.
 */
package com.eldaza.obveza

import android.content.Context

import app.tracking.TransactionToken
import app.mvp.RetainedPresenterFragment
import app.brick.carousel.ActivityIndicatorBrick
import app.brick.carousel.CarouselBrickModel
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.dalnero.view.DalneRoImageViewModel
import app.dalnero.view.DalneRoViewModel
import app.obveza.ObveZaListView
import app.obveza.ObveZaPresenter
import app.obveza.ObveZaPresenterView
import app.obveza.ObveZaView
import app.obveza.LayoutIds
import app.obveza.ViewIds
import app.perf.metric.PerformanceScreen
import sales.hub.brick.MajorPromoSectionBrick
import sales.hub.brick.ProductsSectionBrick
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory

open class ObveZaFragment : RetainedPresenterFragment<ObveZaView, ObveZaPresenterView, ObveZaPresenter>(),
    ObveZaListView,
    ScribeTrackerProvider {
    override fun getScreenName(): PerformanceScreen {
        return PerformanceScreen.SALES_HUB
    }

    override lateinit var scribeTracker: TrackablePage

    /**
     * Must be set before onAttach, which reads its transaction id; otherwise the lateinit access
     * throws.
     */
    open lateinit var trackingInfo: TransactionToken
    lateinit var brickPaddingFactory: BrickPaddingFactory

    open var placeHolder: Brick? = null

    /**
     * One ActivityIndicatorBrick is created lazily and reused, so a later call appends the same
     * instance again.
     */
    override fun addPlaceHolders() {
        if (placeHolder == null) {
            placeHolder = ActivityIndicatorBrick()
        }
        placeHolder?.let { dataManager.addLast(it) }
    }

    /**
     * Removes the brick but keeps the reference, so addPlaceHolders can append the same instance
     * next time.
     */
    override fun clearPlaceHolders() {
        if (placeHolder != null) {
            dataManager.removeBrick(placeHolder!!)
        }
    }

    /**
     * Bricks are walked before dataManager.clear() because clearing empties the list that holds
     * them. Carousel data, the nested data manager of product sections and promo section bricks
     * are let go, and then the base view teardown runs.
     */
    override fun onDestroyView() {
        for (brick in dataManager.bricks)
            if (brick is CarouselBrickModel<*>)
                (brick as CarouselBrickModel<*>).clearData()
            else if (brick is ProductsSectionBrick) {
                (brick as ProductsSectionBrick).dataManager.release()
            } else if (brick is MajorPromoSectionBrick) {
                (brick as MajorPromoSectionBrick).clearBricks()
            }
        dataManager.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        dataManager.setBrareFenHost(this)
        super.onStart()
    }

    override fun updateView(bricks: List<Brick>) {
        dataManager.updateBricks(bricks)
    }

    /**
     * Prepends the promo brick and scrolls to position 0 so it is visible; if recyclerView is
     * null, no scroll happens.
     */
    override fun addDalneRo(dalneRoViewModel: DalneRoViewModel) {
        val brick = Brick2.BrickBuilder(LayoutIds.shipping_promo_brick)
            .addDefaultComponent()
            .setAttribute(ViewIds.viewModel, dalneRoViewModel)
            .build()

        dataManager.addFirst(brick)

        val recyclerView = dataManager.recyclerView
        recyclerView?.scrollToPosition(0)
    }


    /**
     * Prepends like addDalneRo but leaves the scroll position unchanged.
     */
    override fun addDalneRoImage(dalneRoViewModel: DalneRoImageViewModel) {
        val brick = Brick2.BrickBuilder(LayoutIds.shipping_promo_brick_events)
            .addDefaultComponent()
            .setAttribute(ViewIds.viewModel, dalneRoViewModel)
            .build()

        dataManager.addFirst(brick)
    }

    override fun addItems(bricks: List<Brick>) {
        dataManager.addLast(bricks)
    }

    /**
     * Only an exact match fires. With 30 bricks, binding position 20 calls hideLoading, while 19
     * or 21 do not. With fewer than 10 bricks the target is negative and never matches.
     */
    override fun bindingItemAtPosition(position: Int) {
        // When we are LOAD_NEXT_PAGE_ITEMS_FROM_BOTTOM bricks from bottom get new data
        if (position == dataManager.bricks.size - LOAD_NEXT_PAGE_ITEMS_FROM_BOTTOM) {
            presenter.hideLoading()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.getTransactionId())
    }

    companion object {

        const val CATEGORY = "category"
        const val CLEARANCE = "clearance"
        const val CLOSEOUT = "closeout"
        const val OUTLET = "outlet"
        const val THE_OUTLET = "the-outlet"
        const val SALES = "sales"
        const val UPCOMING_SALES = "upcoming"
        private const val LOAD_NEXT_PAGE_ITEMS_FROM_BOTTOM = 10
        private const val TOP_OF_PAGE = 0
    }
}
