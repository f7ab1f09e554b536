package com.eldaza.sales.expiredevent

import app.databinding26.brick.Brick
import app.mvp.RetainedPresenterFragment
import app.sales.expiredevent.args.ExpiredEventPresenter
import app.sales.expiredevent.args.ExpiredEventPresenterLoader
import app.sales.expiredevent.args.ExpiredEventRouter
import app.sales.expiredevent.args.ExpiredEventView

/**
 * Both constants are compile-time `const val`, so they can also serve as `when` branches and
 * annotation arguments.
 */
class ExpiredEventFragment : RetainedPresenterFragment<ExpiredEventPresenter, ExpiredEventRouter, ExpiredEventPresenterLoader>(), ExpiredEventView {
    override fun addBricks(bricks: List<Brick>) {
        dataManager.addLast(bricks)
    }

    companion object {
        const val EXPIRED_EVENT_BANNER = "banner"
        const val EXPIRED_EVENT_INFO = "info"
    }
}
