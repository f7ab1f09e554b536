package app.feedback

import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Sends the form's text to the shop; once the shop has it, the router closes the form. The back key is left to the
 * form's host, whatever the input holds.
 */
class FeedbackPresenterImpl(
    private val requests: FeedbackRequests,
    private val wfTrackingManager: WfTrackingManager,
    private val trackingInfo: TransactionToken,
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : FeedbackPresenter {
    private var router: FeedbackRouter? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: FeedbackView, router: FeedbackRouter?) {
        this.router = router
    }

    override fun detachView() {
        router = null
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun onOpen() {
        wfTrackingManager.track("AppFeedback", TrackingAction.DISPLAY, "ACCOUNTMYACCOUNT", trackingInfo.transactionId)
    }

    override fun onBackPressed(isEmpty: Boolean?): Boolean = false

    override fun onSubmit(text: String) {
        disposables.add(requests.submitFeedback(text, trackingInfo.transactionId)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            // A failed send keeps the form open with its text, so the customer can send it again.
            .subscribe({ router?.onFeedbackSent() }, { }))
    }
}
