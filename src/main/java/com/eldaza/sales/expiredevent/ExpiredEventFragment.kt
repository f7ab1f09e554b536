/*
 * Shows the page for a sale that has ended, built from bricks that the retained presenter passes
 * in through the view interface. Callers create it with newInstance, which stores the event info
 * and the optional banner as serializable fragment arguments.
 */
package com.eldaza.sales.expiredevent

import android.os.Bundle
import app.databinding26.brick.Brick
import app.mvp.RetainedPresenterFragment
import app.sales.expiredevent.args.ExpiredEventPresenter
import app.sales.expiredevent.args.ExpiredEventPresenterLoader
import app.sales.expiredevent.args.ExpiredEventRouter
import app.sales.expiredevent.args.ExpiredEventView
import com.eldaza.models.responses.Banner
import com.eldaza.models.responses.WFWelviNixInfo

class ExpiredEventFragment : RetainedPresenterFragment<ExpiredEventPresenter, ExpiredEventRouter, ExpiredEventPresenterLoader>(), ExpiredEventView {
    override fun addBricks(bricks: List<Brick>) {
        // Appends after any bricks already shown, so repeated calls grow the page rather than
        // replace it.
        dataManager.addLast(bricks)
    }

    companion object {
        const val EXPIRED_EVENT_BANNER = "banner"
        const val EXPIRED_EVENT_INFO = "info"

        /** The page of the ended sale [eventInfo], with its bottom [banner], under the keys ExpiredEventArgsFactory reads. */
        fun newInstance(eventInfo: WFWelviNixInfo, banner: Banner?) = ExpiredEventFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXPIRED_EVENT_INFO, eventInfo)
                // A null banner is still written under its key.
                putSerializable(EXPIRED_EVENT_BANNER, banner)
            }
        }
    }
}
