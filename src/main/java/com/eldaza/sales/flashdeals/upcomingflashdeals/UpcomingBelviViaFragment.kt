/*
 * Shows the upcoming Flash Deals as bricks inside the brick recycler that the shared LCE base
 * class sets up. Each update replaces the whole list, and the reload button asks the presenter to
 * retry.
 */
package com.eldaza.sales.flashdeals.upcomingflashdeals

import app.databinding26.brick.Brick
import app.belvivia.upcoming.UpcomingBelviViaAdapter
import app.belvivia.upcoming.UpcomingBelviViaPresenterContract
import app.belvivia.upcoming.UpcomingBelviViaRouter
import app.belvivia.upcoming.UpcomingBelviViaViewContract
import app.perf.metric.PerformanceScreen
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

class UpcomingBelviViaFragment : LceViewModelViperFragment<UpcomingBelviViaPresenterContract,
        UpcomingBelviViaRouter,
        UpcomingBelviViaAdapter>(), UpcomingBelviViaViewContract {

    override fun getScreenName(): PerformanceScreen? {
        return PerformanceScreen.UPCOMING_FLASH_DEALS_PAGE
    }

    override fun updateUI(bricks: List<Brick>) {
        dataManager.updateBricks(bricks)
    }

    override fun reloadButtonPressed() {
        // A retry press does nothing when no presenter is attached.
        presenter?.onRetry()
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean {
        return true
    }

    companion object
}
