/*
 * Handles the full-terms link in the header brick: it logs a tap event, then asks the presenter's
 * interactor to open the terms.
 */
package app.citi.application.submit

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.citi.terms.touch.CitiTermsItem

internal class FullTermsListener(private val presenter: TermsPresenter2) : CitiTermsItem.CitiTermsInteractions {
    override fun openFullTerms() {
        val tracker = presenter.tracker as BackNavTracker
        tracker.wfTrackingManager.trackSimpleEvent("WFCC_FULLTERMS", TrackingAction.TAP, "WAYFAIRCARD_TERMS", tracker.trackingInfo.transactionId)
        // In TermsInteractor, hideProgress is the call that starts the toggle lookup and routes to
        // a terms screen.
        presenter.interactor.hideProgress()
    }
}
