/*
 * Declares the chaos screen view, which receives a NetworkDebugSection once settings load.
 */
package app.chaos

import app.chaos.binding.NetworkDebugSection
import app.mvp.TransactionBackNavigable

interface ChaosView : TransactionBackNavigable {

  fun onViewModelLoaded(viewModel: NetworkDebugSection)
}
