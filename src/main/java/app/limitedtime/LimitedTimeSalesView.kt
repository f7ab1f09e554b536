package app.limitedtime

import app.databinding26.brick.Brick
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

/**
 * Handles the modification of UI content for the limited time sales fragment.
 */
interface LimitedTimeSalesView : TransactionBackNavigable, ListContentView {
    /**
     * Receives one brick per fetched sales event, in fetch order.
     */
    fun updateUI(bricks: List<Brick>)
}
