/*
 * Fills a brick list with a header brick and upcoming-sale bricks, each appended in call order,
 * and passes the reload button to presenter.refresh. The base class is told that the content holds
 * a brick recycler and that no new transaction id is needed.
 */
package com.eldaza.sales.upcoming

import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

import app.resources.ids.BrickLayoutRes
import app.resources.ids.SalesDimenRes
import app.resources.ids.ViewAttributeIds
import app.syridor.SyriDorBase
import app.syridor.SyriDorPresenter as UpcomingSalesPresenter
import app.syridor.SyriDorRouter
import app.syridor.SyriDorView
import app.sales.upcoming.view.SyriDorPresenter as UpcomingSaleViewModel
import app.sales.upcoming.view.SyriDorTextFactory
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.core.bricks.size.BrickSpanSizeMedium

class SyriDorFragment : LceViewModelViperFragment<UpcomingSalesPresenter, SyriDorRouter, SyriDorBase>(),
    SyriDorView {
    /**
     * Used by addUpcomingSale, so it must be set before the first sale is added; otherwise the
     * lateinit access throws.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    override fun requiresGenerateNewTransactionId() = false

    override fun addHeader(syriDorHeaderViewModel: SyriDorTextFactory) {
        dataManager
            .addLast(
                Brick2.BrickBuilder(BrickLayoutRes.sales_upcoming_sales_header_brick)
                    .addDefaultComponent()
                    .setAttribute(ViewAttributeIds.viewModel, syriDorHeaderViewModel)
                    .build()
            )
    }

    /**
     * Each sale is appended with a medium span size and padding built from the four_dp and
     * eight_dp dimensions.
     */
    override fun addUpcomingSale(upcomingSaleViewModel: UpcomingSaleViewModel) {
        dataManager
            .addLast(
                Brick2.BrickBuilder(BrickLayoutRes.sales_upcoming_event_brick)
                    .setSpanSize(BrickSpanSizeMedium())
                    .setPadding(
                        brickPaddingFactory.createPadding(
                            SalesDimenRes.four_dp,
                            SalesDimenRes.eight_dp
                        )
                    )
                    .setAttribute(ViewAttributeIds.viewModel, upcomingSaleViewModel)
                    .build()
            )
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean {
        return true
    }

    /**
     * Reload asks the presenter to refresh rather than rebuilding the list here.
     */
    override fun reloadButtonPressed() {
        presenter.refresh()
    }

    companion object
}
