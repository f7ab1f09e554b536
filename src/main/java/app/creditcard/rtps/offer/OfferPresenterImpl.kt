/*
 * Turns the prescreen offer into a view layout and logs tracking events for what the user sees and
 * taps. Construction registers the presenter with the interactor, so the interactor must be an
 * OfferInteractorImpl. attachView stores the view, hands the router to the interactor and calls
 * showOffer, which calls back into displayOffer. Each layout callback records a tap event and then
 * forwards the action to the interactor; back, detach and destroy are likewise forwarded.
 */
package app.creditcard.rtps.offer

import android.content.res.Resources
import app.creditcard.rtps.view.RealTimePrescreenLayout
import app.creditcard.rtps.view.SpanTextFormatter
import app.model2.PrescreenState
import app.tracking.TrackingAction
import app.creditcard.rtps.offer.RtpsTracker as OfferTrackerImpl

/**
 * Once the presenter view binds then it will call the interactor to set this up.
 */
class OfferPresenterImpl(
    private val interactor: OfferInteractor,
    private val tracker: OfferTracker,
    private val resources: Resources,
    private val messageBuilder: SpanTextFormatter,
    private val dataModel: PrescreenState
) : OfferPresenter {

    /**
     * Order-amount bounds that pick which offer-shown event displayOffer records.
     */
    companion object {
        private const val DISCOUNT_AMOUNT_THRESHOLD = 500
        private const val REWARDS_AMOUNT_THRESHOLD = 250
    }

    /**
     * The view object.
     */
    private var view: OfferView? = null

    /**
     * The cast throws ClassCastException for any other OfferInteractor implementation.
     */
    init {
        (interactor as OfferInteractorImpl).setPresenter(this)
    }

    /**
     * This is where the view binds itself to this
     * presenter once it's created.
     */
    override fun attachView(view: OfferView, router: OfferRouter) {

        /*
        Set up the view object.
         */
        this.view = view

        /*
        Set up the router
        */
        interactor.setRouter(router)

        /*
        Send a signal back to the interactor object that
        this view is bound and ready to be used.
         */
        interactor.showOffer()
    }

    /**
     * When no view is attached no layout is built, but the tracking event below is still recorded.
     * The branch reads the constructor's dataModel, not the parameter.
     */
    override fun displayOffer(dataModel: PrescreenState) {

        /*
        If the view is attached then hand it the offer layout.
         */
        view?.onViewLoaded(
            RealTimePrescreenLayout(
                dataModel,
                resources,
                messageBuilder,
                object : RealTimePrescreenLayout.RealTimePrescreenInteractions {
                    override fun onDisclosureLinkClicked() {
                        (tracker as OfferTrackerImpl).wfTrackingManager.track(
                            "RTPS_DISCLOSURE_WFCC",
                            TrackingAction.TAP,
                            "WFCC_OPENDRAWER_RTPS",
                            (tracker as OfferTrackerImpl).trackingInfo.transactionId
                        )
                        interactor.openDisclosureDrawer()
                    }

                    // Records the tap twice, as a tracked event and as a payload event with no
                    // payload, then asks the interactor to accept.
                    override fun onAcceptClicked() {
                        (tracker as OfferTrackerImpl).wfTrackingManager.track(
                            "RTPS_INTERESTED",
                            TrackingAction.TAP,
                            "WFCC_OPENDRAWER_RTPS",
                            (tracker as OfferTrackerImpl).trackingInfo.transactionId
                        )
                        (tracker as OfferTrackerImpl).wfTrackingManager.trackWithPayload("RTPS_INTERESTED", null)
                        interactor.acceptOffer()
                    }

                    override fun onDeclineClicked() {
                        (tracker as OfferTrackerImpl).wfTrackingManager.track(
                            "RTPS_NOTHANKS",
                            TrackingAction.TAP,
                            "WFCC_OPENDRAWER_RTPS",
                            (tracker as OfferTrackerImpl).trackingInfo.transactionId
                        )
                        // The interactor ignores this until the application data has loaded.
                        interactor.declineOffer()
                    }
                })
        )

        // Example: an order amount of 100 gives the rewards event, 300 gives the discount event,
        // and 500 or more gives the financing event named with the promo id, such as
        // RTPS_SHOW_FINANCING_ followed by that id.
        if (this.dataModel.orderAmount < REWARDS_AMOUNT_THRESHOLD) {
            (tracker as OfferTrackerImpl).wfTrackingManager.track(
                "RTPS_SHOW_REWARDS_OFFER",
                TrackingAction.TAP,
                "WFCC_OPENDRAWER_RTPS",
                (tracker as OfferTrackerImpl).trackingInfo.transactionId
            )
        } else if (this.dataModel.orderAmount < DISCOUNT_AMOUNT_THRESHOLD) {
            (tracker as OfferTrackerImpl).wfTrackingManager.track(
                "RTPS_SHOW_DISCOUNT_OFFER",
                TrackingAction.TAP,
                "WFCC_OPENDRAWER_RTPS",
                (tracker as OfferTrackerImpl).trackingInfo.transactionId
            )
        } else {
            // combine the promoId into the event name
            val promoId = this.dataModel.promoId
            (tracker as OfferTrackerImpl).wfTrackingManager.track(
                "RTPS_SHOW_FINANCING_" + promoId,
                TrackingAction.TAP,
                "WFCC_OPENDRAWER_RTPS",
                (tracker as OfferTrackerImpl).trackingInfo.transactionId
            )
        }
    }

    /**
     * Records the back tap, then the interactor asks the router to go back if one is still set.
     */
    override fun onBackPressed() {
        (tracker as OfferTrackerImpl).wfTrackingManager.track(
            "WFCC_BTN_BACK",
            TrackingAction.TAP,
            "WFCC_OPENDRAWER_RTPS",
            (tracker as OfferTrackerImpl).trackingInfo.transactionId
        )
        interactor.navigateBack()
    }

    override fun detachView() {
        /*
        Drop the view reference when the view is destroyed.
         */
        this.view = null
        // Clears the router in the interactor, so later navigation calls do nothing.
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // Disposes every pending repository request; the composite cannot be reused afterwards.
        interactor.disposeRequests()
    }
}
