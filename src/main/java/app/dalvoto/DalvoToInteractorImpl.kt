/*
 * Handles the sheet's confirm and cancel taps. Each tap logs an event with the transaction id,
 * writes the answer through the router, then closes the sheet. The router arrives with each attach
 * and is dropped when the view is destroyed.
 */
package app.dalvoto

import app.tracking.TrackingAction
import javax.inject.Inject

class DalvoToInteractorImpl @Inject constructor(private val tracker: DalvoToTrackerImpl) : DalvoToInteractor {

    private var presenter: DalvoToPresenter? = null
    private var router: DalvoToRouter? = null

    override fun setPresenter(presenter: DalvoToPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: DalvoToRouter?) {
        this.router = router
    }

    /**
     * With the router null, later taps still log their event but set no answer and close nothing.
     */
    override fun onViewDestroyed() {
        this.router = null
    }

    // Back closes the sheet like any dialog, with no answer set and nothing tracked.
    override fun onBackNavigation() {}

    override fun onConfirmRemove() {
        tracker.wfTrackingManager.trackEventWithPayload(
            "CONFIRM_REMOVE_SET_DIALOG_YES",
            TrackingAction.TAP,
            "CONFIRM_REMOVE_SET",
            null,
            tracker.trackingInfo.transactionId
        )

        router?.apply {
            // The answer is stored before the sheet closes.
            setResult(confirmed = true)
            dismiss()
        }
    }

    override fun onCancel() {
        tracker.wfTrackingManager.trackEventWithPayload(
            "CONFIRM_REMOVE_SET_DIALOG_CANCEL",
            TrackingAction.TAP,
            "CONFIRM_REMOVE_SET",
            null,
            tracker.trackingInfo.transactionId
        )

        router?.apply {
            setResult(confirmed = false)
            dismiss()
        }
    }
}
