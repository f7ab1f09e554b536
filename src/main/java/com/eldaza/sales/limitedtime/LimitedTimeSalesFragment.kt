package com.eldaza.sales.limitedtime

import app.databinding26.brick.Brick
import app.limitedtime.LimitedTimeSalesPresenter
import app.limitedtime.LimitedTimeSalesPresenterContainer
import app.limitedtime.LimitedTimeSalesRouter
import app.limitedtime.LimitedTimeSalesView
import app.perf.metric.PerformanceScreen
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

/**
 * The limited-time sales screen: one brick per running sales event that its presenter loads, with
 * the loading and error views of its base.
 */
class LimitedTimeSalesFragment :
    LceViewModelViperFragment<LimitedTimeSalesPresenter, LimitedTimeSalesRouter, LimitedTimeSalesPresenterContainer>(),
    LimitedTimeSalesView {

    override fun getScreenName() = PerformanceScreen.SALES_LIMITED_TIME

    override fun updateUI(bricks: List<Brick>) {
        dataManager.setBricks(bricks)
    }

    override fun reloadButtonPressed() {
        presenter.reloadData()
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean = true

    override fun requiresGenerateNewTransactionId(): Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(title: String, transactionId: String?): LimitedTimeSalesFragment =
            LimitedTimeSalesFragment().apply {
                setTitle(title)
                this.transactionId = transactionId
            }
    }
}
