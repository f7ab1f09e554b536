/*
 * Wires the exit dialog: on attach it hands the router to the interactor and gives the view a view
 * model. Each of its two actions logs a tap event and then reaches the interactor. Both read the
 * tracking manager and transaction id from ExitDialogTrackerImpl and call methods found only on
 * ExitDialogInteractorImpl, so construction must pass those exact types or the casts throw.
 */
package cyletra.exitdialog

import android.content.res.Resources
import app.tracking.TrackingAction

class ExitDialogPresenterImpl(
    private val interactor: ExitDialogInteractor,
    private val resources: Resources,
    private val tracker: ExitDialogTracker
) : ExitDialogPresenter {

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: ExitDialogView, router: ExitDialogRouter) {
        interactor.setRouter(router)
        view.setViewModel(ExitDialogViewModel(resources, object : ExitDialogViewModel.ExitDialogActions {

            // Cancel tracks the cancel event, then leaves the flow by popping the back stack and
            // dismissing.
            override fun onCancel() {
                val trackerImpl = tracker as ExitDialogTrackerImpl
                trackerImpl.wfTrackingManager.trackSimpleEvent(
                    ExitDialogTrackerImpl.CANCEL_APPLICATION,
                    TrackingAction.TAP,
                    ExitDialogTrackerImpl.PAGE_NAME,
                    trackerImpl.trackingInfo.transactionId
                )
                (interactor as ExitDialogInteractorImpl).onCancel()
            }

            // Resume tracks the resume event, then only closes the dialog.
            override fun onResume() {
                val trackerImpl = tracker as ExitDialogTrackerImpl
                trackerImpl.wfTrackingManager.trackSimpleEvent(
                    ExitDialogTrackerImpl.RESUME_APPLICATION,
                    TrackingAction.TAP,
                    ExitDialogTrackerImpl.PAGE_NAME,
                    trackerImpl.trackingInfo.transactionId
                )
                (interactor as ExitDialogInteractorImpl).onDismiss()
            }
        }))
    }

    override fun detachView() {
        interactor.onViewDestroyed()
    }

    override fun destroy() {
    }
}
