/*
 * An Lce screen that renders Brick lists from a VIPER presenter. updateUI restores the recycler
 * state before setting the bricks, and the screen keeps the current transaction id. eventGroupId
 * is a mutable field that callers may set.
 */
package com.eldaza.sales.dailysales

import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import app.dailysales.home.DailySalesPresenter
import app.dailysales.home.DailySalesRouter
import app.dailysales.home.DailySalesPresenterProvider
import app.dailysales.home.DailySalesView
import app.perf.metric.PerformanceScreen
import app.databinding26.brick.Brick

open class DailySalesFragment() :
    LceViewModelViperFragment<DailySalesPresenter, DailySalesRouter, DailySalesPresenterProvider>(),
    DailySalesView {
    /**
     * This holds -1 until a caller assigns an id.
     */
    var eventGroupId: Long = EVENT_GROUP_ID_DEFAULT

    override fun getScreenName() = PerformanceScreen.SALES_DAILY_SALES_PAGE

    override fun updateUI(bricks: List<Brick>) {
        restoreRecyclerViewState()
        dataManager.setBricks(bricks)
    }

    override fun reloadButtonPressed() {
        // Pressing reload detaches the router from the presenter instead of refetching.
        presenter.detachRouter()
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean {
        return true
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    companion object {
        const val EVENT_GROUP_ID_DEFAULT = -1L
    }
}
