/*
 * A VIPER-driven Lce screen that shows Brick items in a BrickKit recycler. The presenter pushes
 * bricks through updateUI, and the reload button asks the presenter to retry. On attach, the page
 * timer is tagged with the existing tracking transaction id rather than a fresh one.
 */
package com.eldaza.sales.category

import android.content.Context
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import d.a.sales.category.CategorySalesPresenterContract
import d.a.sales.category.CategorySalesPresenterHolder
import d.a.sales.category.CategorySalesRouter
import d.a.sales.category.CategorySalesView
import app.databinding26.brick.Brick

open class CategorySalesFragment :
    LceViewModelViperFragment<CategorySalesPresenterContract, CategorySalesRouter, CategorySalesPresenterHolder>(),
    CategorySalesView, ScribeTrackerProvider {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // pageTimer may be null, in which case no transaction id is set.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * This must be assigned before first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var scribeTracker: TrackablePage
    override fun getScreenName() = PerformanceScreen.SALES_CATEGORIES

    override fun reloadButtonPressed() {
        presenter.retry()
    }

    override fun updateUI(bricks: List<Brick>) {
        // The saved scroll state is restored first, then the new bricks replace the list.
        restoreRecyclerViewState()
        dataManager.setBricks(bricks)
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean {
        return true
    }

    /**
     * Returning false keeps the transaction id already used on attach.
     */
    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    companion object {

    }
}
