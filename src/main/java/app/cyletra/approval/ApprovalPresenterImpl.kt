/*
 * Drives the Approval screen from the success data model. The constructor registers this presenter
 * with the interactor. attachView then stores the view and passes the router on, and the
 * interactor's setRouter immediately calls present(). present() builds ApprovalViewModels whose
 * two button callbacks each send a tap tracking event and then ask the interactor to navigate. The
 * casts require the interactor to be an ApprovalInteractorImpl and the tracker an
 * ApprovalTracking.
 */
package app.cyletra.approval

import android.content.res.Resources
import app.onboarding.model.SuccessDataModel
import app.price.PriceFormatter
import app.tracking.TrackingAction

/**
 * ApprovalPresenterImpl
 *
 * Handles presentation logic for the
 * Approval screen.
 */
class ApprovalPresenterImpl(
    private val interactor: ApprovalInteractor,
    private val resources: Resources,
    private val tracker: ApprovalTracker,
    private val successDataModel: SuccessDataModel?,
    private val priceFormatter: PriceFormatter
) : ApprovalPresenter {

    /**
     * Null before attachView and after detachView; present() does nothing while it is null.
     */
    private var view: ApprovalView? = null

    /**
     * This must happen before attachView, because setRouter calls presenter.present() on the
     * interactor's lateinit presenter.
     */
    init {
        (interactor as ApprovalInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: ApprovalView, router: ApprovalRouter?) {
        // The view is set before setRouter because setRouter triggers present(), which reads view.
        this.view = view
        (interactor as ApprovalInteractorImpl).setRouter(router = router)
    }

    override fun detachView() {
        // Clearing the view and the interactor's router makes later present() calls and button
        // taps do nothing.
        this.view = null
        (interactor as ApprovalInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {
        // Nothing to release
    }

    /**
     * fun invoked when we are popping off the
     * screen from a physical click from the
     * device.
     */
    override fun onBackPressed() : Boolean {
        (tracker as ApprovalTracking).wfTrackingManager.trackSimpleEvent(
            eventType = TrackingAction.TAP, screenName = "CYLETRA_APPROVAL",
            transactionId = tracker.trackingInfo.transactionId, eventName = "CYLETRA_BTN_BACK")

        (interactor as ApprovalInteractorImpl).onBackPressed()

        // Back is reported as handled even when no router is attached.
        return true
    }

    /**
     * fun invoked when showing the view models
     */
    override fun present() {

        view?.apply {

            // No view models are built when no success data was supplied.
            successDataModel?.let { cyletraDataModel ->

                val interactions = object : ApprovalViewModels.ApprovalInteractions {

                    override fun onCancelApplication() {
                        (tracker as ApprovalTracking).wfTrackingManager.trackSimpleEvent(
                            eventType = TrackingAction.TAP, screenName = "CYLETRA_APPROVAL",
                            eventName = "CYLETRA_BTN_CLOSEACCOUNT",
                            transactionId = tracker.trackingInfo.transactionId)
                        (interactor as ApprovalInteractorImpl).closeAccount()
                    }

                    override fun onContinueShopping() {
                        (tracker as ApprovalTracking).wfTrackingManager.trackSimpleEvent(
                            eventType = TrackingAction.TAP, screenName = "CYLETRA_APPROVAL",
                            eventName = "CYLETRA_APP_NEW_CONT_CHKT",
                            transactionId = tracker.trackingInfo.transactionId)
                        (interactor as ApprovalInteractorImpl).continueShopping()
                    }
                }

                val viewModels =
                    ApprovalViewModels(
                        resources,
                        dataModel = cyletraDataModel,
                        interactions = interactions,
                        priceFormatter = priceFormatter)

                // The apply block's receiver is the view, so the view itself gets onViewModel.
                onViewModel(viewModels)
            }
        }
    }
}
