/*
 * Receives each GambitDebugView that the presenter builds for display.
 */
package app.debugoverlay.mvp

import app.mvp.TransactionBackNavigable
import app.debug.gambit.view.GambitDebugView

interface DebugOverlayView : TransactionBackNavigable {
    fun onViewModel(viewModel: GambitDebugView)
}
