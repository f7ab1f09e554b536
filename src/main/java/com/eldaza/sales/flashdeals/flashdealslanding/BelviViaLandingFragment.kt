/*
 * Hosts the Flash Deals landing list, whose content arrives from the presenter as bricks and is
 * swapped in whole by updateUI. The fragment pads the brick recycler horizontally and tags its
 * page timer with the tracking transaction id. It also lets the presenter hook a callback that
 * fires when the last visible brick is bound, and detach it again.
 */
package com.eldaza.sales.flashdeals.flashdealslanding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding26.BrareFenHost
import app.databinding26.brick.Brick
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1000
import app.belvivia.landing.BelviViaBrickView
import app.belvivia.landing.BelviViaLandingPresenterSlot
import app.belvivia.landing.BelviViaLandingView
import app.belvivia.landing.BelviViaView
import app.perf.metric.PerformanceScreen
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

/**
 * The landing fragment for Flash Deals.
 * @see LceViewModelViperFragment
 */
internal class BelviViaLandingFragment : LceViewModelViperFragment<BelviViaView, BelviViaBrickView, BelviViaLandingPresenterSlot>(), BelviViaLandingView {

    override fun getScreenName(): PerformanceScreen? = PerformanceScreen.FLASH_DEALS_PAGE

    /**
     * Interface for listening for when the user reaches the bottom of the recyclerview. This listener can be added/removed using [BelviViaLandingFragment.addBottomReachedListener] and [BelviViaLandingFragment.removeBottomReachedListener] and will be triggered when the user reaches the bottom of the recyclerview.
     */
    interface BottomReachedListener {
        fun onBottomReached(): Unit
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach; nothing is tagged when there is no page timer.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        rootView?.let {
            // Padding applies only when the base class inflated a view and exposed a recycler;
            // left and right get Spacing1000, top and bottom get none.
            dataManager.recyclerView?.let { recycler ->
                recycler.setPadding(
                        getResources().getDimensionPixelSize(Spacing1000.resId),
                        getResources().getDimensionPixelSize(Spacing0.resId),
                        getResources().getDimensionPixelSize(Spacing1000.resId),
                        getResources().getDimensionPixelSize(Spacing0.resId))
            }
        }

        return rootView
    }

    override fun updateUI(bricks: List<Brick>) {
        dataManager.updateBricks(bricks)
    }

    override fun reloadButtonPressed() {
        presenter.showLoading()
    }

    override fun addBottomReachedListener(bottomReachedListener: BottomReachedListener) {
        // The data manager holds a single host, so a second call replaces the first listener.
        dataManager.setBrareFenHost(object : BrareFenHost {
            override fun bindingItemAtPosition(position: Int) {
                //Check if this is the last view in our adapter
                if (!dataManager.visibleBricks.isEmpty() && position + 1 == dataManager.visibleBricks.size) {
                    bottomReachedListener.onBottomReached()
                }
            }
        })
    }

    override fun removeBottomReachedListener() {
        dataManager.setBrareFenHost(null)
    }

    override fun contentViewContainsBrickKitRecycler() = true

    companion object
}
