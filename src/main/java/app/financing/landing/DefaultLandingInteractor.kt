/*
 * Keeps the application data for the landing screen and acts on user actions. Receiving data
 * triggers presentation. Continuing sends the stored data to the router and records an apply-now
 * tap, while view attach and back taps go to the tracker.
 */
package app.financing.landing

import app.offers.presentation.FinancingSubmitApplication

open class DefaultLandingInteractor(
    private val tracker: LandingTracker
) : LandingInteractor {

    private var router: LandingRouter? = null
    private var presenter: LandingPresenter? = null
    private var dataModel: FinancingSubmitApplication? = null

    override fun proceedToApplication() {
        // The data may still be null here; in that case the router shows an error.
        router?.navigateToApplication(dataModel)

        // The tap is tracked even when the router is null, so it is still counted after
        // onViewDestroyed.
        tracker.trackApplyNowTap()
    }

    override fun setPresenter(presenter: LandingPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: LandingRouter?) {
        this.router = router
    }

    override fun receiveDataModel(dataModel: FinancingSubmitApplication?) {
        this.dataModel = dataModel

        // Unlike the error flow, presentation happens when data arrives, not on setRouter, so
        // nothing shows if the presenter has no view yet.
        presenter?.presentViewModel()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onBackNavigation() {
        tracker.trackDisplay()
    }

    override fun onBackPressed() {
        tracker.trackBackTap()
    }
}
