/*
 * Landing view contract: it receives each rendered OverviewViewModel from the presenter.
 */
package app.citi.landing

import app.citi.landing.ui.OverviewViewModel
import app.mvp.TransactionBackNavigable

interface CitiLandingView: TransactionBackNavigable {
    fun onViewModel(viewModel: OverviewViewModel)
}
