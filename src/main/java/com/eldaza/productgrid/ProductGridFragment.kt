package com.eldaza.productgrid

import android.content.Context
import android.content.res.Resources
import app.cart.model.ProductCarousel
import app.cart.dialog.EldazaBaseFragment
import app.di.providers.inject
import app.text.HtmlTextFormatter
import pdp.recentlyviewed.RecentlyViewedPresenter
import pdp.recentlyviewed.RecentlyViewedRouter
import pdp.recentlyviewed.RecentlyViewedView
import pdp.recentlyviewed.brick.RecentlyViewedBrick
import pdp.recentlyviewed.state.InitialState

/**
 * The product grid screen: the recently viewed products, or a sale's carousel's "see all", one brick a product. The
 * component injects its presenter and router; the presenter gets this view while the screen is started.
 */
class ProductGridFragment : EldazaBaseFragment(), RecentlyViewedView {

    /** A see-all grid's carousel and event name; null for the recently viewed grid. */
    @JvmField
    var initialState: InitialState? = null

    @JvmField
    var presenter: RecentlyViewedPresenter? = null

    @JvmField
    var router: RecentlyViewedRouter? = null

    override fun onAttach(context: Context) {
        inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        presenter?.attachView(this, router)
    }

    override fun onStop() {
        presenter?.detachView()
        super.onStop()
    }

    override fun onDestroy() {
        presenter?.destroy()
        super.onDestroy()
    }

    override fun addBricks(bricks: List<RecentlyViewedBrick>) {
        bricks.forEach { dataManager.addLast(it) }
    }

    override fun handleBackPress(): Boolean {
        presenter?.handleBackPress()
        return super.handleBackPress()
    }

    companion object {
        @JvmStatic
        fun newRecentlyViewedInstance(resources: Resources, stringUtil: HtmlTextFormatter): ProductGridFragment =
            ProductGridFragment()

        @JvmStatic
        fun newInstance(dataModel: ProductCarousel, title: String, trackingEventName: String): ProductGridFragment =
            ProductGridFragment().apply { initialState = InitialState(dataModel, trackingEventName) }
    }
}
