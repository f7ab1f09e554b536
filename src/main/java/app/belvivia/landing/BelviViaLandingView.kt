/*
 * View contract for the list screen. It renders bricks, manages a single bottom-reached listener,
 * and reports once when the topmost view has loaded.
 */
package app.belvivia.landing

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.databinding26.brick.Brick
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment

internal interface BelviViaLandingView : ListContentView, TransactionBackNavigable {
    fun updateUI(bricks: List<Brick>)
    fun addBottomReachedListener(listener: BelviViaLandingFragment.BottomReachedListener)
    fun removeBottomReachedListener()
    fun topmostViewLoaded()
}
