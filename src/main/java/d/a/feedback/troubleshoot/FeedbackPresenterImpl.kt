/*
 * Joins the interactor, tracker and view of the feedback dialog. attachView stores the view, gives
 * the router to the interactor, logs a display event and asks the interactor for the data model.
 * The model comes back through presentDataModel and is bound to the view together with a click
 * listener. Each click logs a tap event with the chosen action and then routes through the
 * interactor. The interactor and tracker must be the Impl classes, or the casts throw
 * ClassCastException.
 */
package d.a.feedback.troubleshoot

import app.tracking.TrackingAction
import app.support.model.CustomerServiceData
import app.support.ui.CustomerServicePresenter

/**
 * Default implementation of the [FeedbackPresenter] class.
 *
 * @property interactor Interactor for user feedback
 * @property tracker Used to track user actions within feedback
 */
internal class FeedbackPresenterImpl(
    private val interactor: FeedbackInteractor,
    private val tracker: FeedbackTracker
) : FeedbackPresenter {

    /**
     * Registers with the interactor when the presenter is built, so populateDataModel can call
     * back into presentDataModel.
     */
    init {
        interactor.setPresenter(this)
    }

    private var view: FeedbackView? = null

    override fun presentDataModel(dataModel: CustomerServiceData) {
        // Skipped when no view is attached, for example after detachView.
        view?.bindViewModel(CustomerServicePresenter(dataModel, object : CustomerServicePresenter.CustomerServiceListener {
            /**
             * When the order support card is selected, track it with the tracking manager
             * and route to support
             */
            override fun onOrdersClicked() {
                (tracker as FeedbackTrackerImpl).apply {
                    // routeToSupport then opens phone support for logged-in users and email
                    // support for guests.
                    wfTrackingManager.trackEventWithPayload(
                        "FeedbackTroubleWithOrder",
                        TrackingAction.TAP,
                        "FeedbackTroubleWithOrder",
                        mapOf("feedback_action_type" to "Email"),
                        trackingInfo.transactionId
                    )
                }

                (interactor as FeedbackInteractorImpl).routeToSupport()
            }

            /**
             * When the call support card is selected, track it with the tracking manager
             */
            override fun onCallClicked() {
                (tracker as FeedbackTrackerImpl).apply {
                    // displayDataModel then has the router set the screen title to the model's
                    // phone number.
                    wfTrackingManager.trackEventWithPayload(
                        "FeedbackTroubleWithOrder",
                        TrackingAction.TAP,
                        "FeedbackTroubleWithOrder",
                        mapOf("feedback_action_type" to "Call"),
                        trackingInfo.transactionId
                    )
                }

                (interactor as FeedbackInteractorImpl).displayDataModel(dataModel)
            }
        }))
    }

    /**
     * The view must be stored before populateDataModel runs. The interactor calls presentDataModel
     * synchronously, and the binding is dropped while view is null.
     */
    override fun attachView(view: FeedbackView, router: FeedbackRouter?) {
        this.view = view
        interactor.setRouter(router)

        (tracker as FeedbackTrackerImpl).apply {
            wfTrackingManager.trackEventWithPayload(
                null,
                TrackingAction.DISPLAY,
                "FeedbackTroubleWithOrder",
                null,
                trackingInfo.transactionId
            )
        }
        (interactor as FeedbackInteractorImpl).populateDataModel(view.highlightColor)
    }

    override fun destroy() {
    }

    override fun detachView() {
        // Clearing the router makes any later routing from old click listeners do nothing.
        interactor.onViewDestroyed()
        view = null
    }
}
