package com.eldaza.sales.openbox

import app.brick.carousel.ActivityIndicatorBrick
import app.core.main.BR
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.mvp.RetainedPresenterFragment
import app.openbox.OpenBoxBasePresenter
import app.openbox.OpenBoxPresenter
import app.openbox.OpenBoxRouter
import app.openbox.OpenBoxView
import app.perf.metric.PerformanceScreen
import app.resources.ids.BrickLayoutRes
import app.ui.components.extensions.ComponentExtensionsKt
import browse.results.ui.FilterSortHeaderModel
import d.a.openbox.sales.view.OpenBoxPriceViewHolder
import d.a.openbox.sales.view.OpenBoxProductViewHolder

/**
 * The open-box sales screen (the daily-sales link's "clearance"): the presenter fills the base fragment's brick list
 * with the header (title, item count, filter and sort), a tile for each open-box product, a loading brick while a page
 * loads, and the not-available section of a product that cannot be opened.
 */
class OpenBoxFragment : RetainedPresenterFragment<OpenBoxPresenter, OpenBoxRouter, OpenBoxBasePresenter>(), OpenBoxView {

    private var placeholder: Brick? = null
    private var notAvailable: Brick? = null

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.DAILY_SALES_CLEARANCE_PAGE

    override fun onStart() {
        dataManager.setBrareFenHost(this)
        super.onStart()
    }

    override fun addHeader(header: FilterSortHeaderModel) {
        dataManager.addLast(listOf(header.getTitleText(), header.getItemCountText(), header.getFilterAction(),
            header.getSortAction()).map { ComponentExtensionsKt.buildWithConfig(it) { } })
    }

    override fun addProduct(viewHolder: OpenBoxPriceViewHolder) {
        dataManager.addLast(Brick2.BrickBuilder(BrickLayoutRes.sales_openbox_product_brick).addDefaultComponent()
            .setAttribute(BR.viewModel, viewHolder).build())
    }

    override fun addPlaceholder() {
        clearPlaceholder()
        placeholder = ActivityIndicatorBrick().also { dataManager.addLast(it) }
    }

    override fun clearPlaceholder() {
        placeholder?.let { dataManager.removeBrick(it) }
        placeholder = null
    }

    override fun clearScreen() {
        dataManager.clear()
        placeholder = null
        notAvailable = null
    }

    override fun addNotAvailableSection(section: OpenBoxProductViewHolder) {
        removeNotAvailableSection()
        notAvailable = Brick2.BrickBuilder(BrickLayoutRes.sales_openbox_product_not_available_brick).addDefaultComponent()
            .setAttribute(BR.viewModel, section).build().also { dataManager.addFirst(it) }
    }

    override fun removeNotAvailableSection() {
        notAvailable?.let { dataManager.removeBrick(it) }
        notAvailable = null
    }

    override fun topmostViewLoaded() {
        dataManager.recyclerView?.scrollToPosition(0)
    }

    /** The bound brick's position, against the list's size, asks for the next page near its end. */
    override fun bindingItemAtPosition(position: Int) {
        presenter.onScrolled(position, dataManager.bricks.size)
    }
}
