package app.belvivia.upcoming

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.databinding26.brick.Brick

/**
 * The view contract for the flash deals view
 */
interface UpcomingBelviViaViewContract : TransactionBackNavigable, ListContentView {

    /**
     * The presenter passes the mapper's bricks straight through.
     */
    fun updateUI(bricks: List<Brick>)
}
