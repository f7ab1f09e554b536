/*
 * Handles the e-mail notice checkbox that TermsPresenter2 builds: it logs its own tap event when
 * the user agrees and passes scroll requests on to the presenter's list view.
 */
package app.citi.application.submit

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.citi.terms.touch.CreditCardAgreementItem

internal class EDeliveryCheckBoxListener(private val presenter: TermsPresenter2) : CreditCardAgreementItem.CardAgreementInteractions {
    override fun onAgreed() {
        // The cast throws ClassCastException unless the presenter's tracker is a BackNavTracker.
        val tracker = presenter.tracker as BackNavTracker
        tracker.wfTrackingManager.trackSimpleEvent("WFCC_DISCLOSURE_EDELIVERY", TrackingAction.TAP, "WAYFAIRCARD_TERMS", tracker.trackingInfo.transactionId)
    }

    override fun scrollToPosition(position: Int) {
        presenter.view.scrollToPosition(position)
    }
}
