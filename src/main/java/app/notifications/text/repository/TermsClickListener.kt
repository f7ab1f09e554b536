/*
 * Action listener that opens the terms and conditions through the interactor, and only after that
 * logs a click event tagged with the tracker's transaction id.
 */
package app.notifications.text.repository

import app.promo.viewmodel.ActionViewModel
import app.tracking.TrackingAction

class TermsClickListener(private val presenter: TextNotificationsPresenterImpl) : ActionViewModel.ActionListener {
    override fun onAction() {
        presenter.interactor.openTermsAndConditions()
        val tracker = presenter.tracker as TextNotificationsTracker
        tracker.wfTrackingManager.track("ClickTextNotificationsTerms", TrackingAction.CLICK_LOCATION, "TextNotifications", tracker.trackingInfo.transactionId)
    }
}
