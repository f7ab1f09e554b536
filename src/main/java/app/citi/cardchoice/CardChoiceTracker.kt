/*
 * Sends card choice screen events to the tracking manager. Every event uses the same page name and
 * the current transaction id, with a fixed event name and type for each action. The submit event
 * name depends on the selected card type. The performance screen for measurement is CARD_CHOICE.
 */
package app.citi.cardchoice

import app.citi.cardchoice.model.CardChoiceDataModel
import app.mvp.BackNavTrackable
import app.perf.metric.PerformanceScreen
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

interface CardChoiceTracker : BackNavTrackable {
    fun trackPresentation()
    fun trackViewAppeared()
    fun trackViewDisappeared()
    fun trackCancelClick()
    fun trackContinueClick()
    fun trackTermsAndConditionsClick()
    fun trackSubmitClick(dataModel: CardChoiceDataModel)

    fun getMeasurementScreen(): PerformanceScreen
}

/**
 * wfTrackingManager and trackingInfo are read from the BackNavTracker base class, which receives
 * both constructor arguments.
 */
class CardChoiceTrackerImpl(
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), CardChoiceTracker {

    override fun getMeasurementScreen(): PerformanceScreen = PerformanceScreen.CARD_CHOICE

    companion object {
        private const val PAGE_NAME = "WAYFAIRCARD_CARDCHOICE"
        private const val DISPLAY_EVENT_NAME = "WFCC_CARDCHOICE"
        private const val CONTINUE_WITH_WFCC = "WFCC_CARDCHOICE_CONTINUE_WFCC"
        private const val CONTINUE_WITH_WFMC = "WFCC_CARDCHOICE_CONTINUE_WFMC"
        private const val WFCC_RESULT_APP_APPROVE = "WFCC_RESULT_APP_APPROVE"
        private const val WFCC_SELECT = "WFCC_CARDCHOICE_SELECT_WFCC"
        private const val WFMC_SELECT = "WFCC_CARDCHOICE_SELECT_WFMC"
    }

    override fun trackViewAppeared() {
        wfTrackingManager.trackSimpleEvent(
            eventName = DISPLAY_EVENT_NAME,
            eventType = TrackingAction.DISPLAY,
            screenName = PAGE_NAME,
            transactionId = trackingInfo.transactionId
        )
    }

    /**
     * Tracked as a TAP with a literal event name, separate from the constants below.
     */
    override fun trackViewDisappeared() {
        wfTrackingManager.trackSimpleEvent(
            eventName = "WFCC_BTN_BACK",
            eventType = TrackingAction.TAP,
            screenName = PAGE_NAME,
            transactionId = trackingInfo.transactionId
        )
    }

    /**
     * Sent each time a data model is presented, and its type is TAP, not DISPLAY.
     */
    override fun trackPresentation() {
        wfTrackingManager.trackSimpleEvent(
            eventName = WFCC_RESULT_APP_APPROVE,
            eventType = TrackingAction.TAP,
            screenName = PAGE_NAME,
            transactionId = trackingInfo.transactionId
        )
    }

    /**
     * The continue click is recorded under the WFMC select event, and the presenter pairs it with
     * the Mastercard info callback.
     */
    override fun trackContinueClick() {
        wfTrackingManager.trackSimpleEvent(
            eventName = WFMC_SELECT,
            eventType = TrackingAction.TAP,
            screenName = PAGE_NAME,
            transactionId = trackingInfo.transactionId
        )
    }

    /**
     * The cancel click is recorded under the WFCC select event, and the presenter pairs it with
     * the WFCC info callback.
     */
    override fun trackCancelClick() {
        wfTrackingManager.trackSimpleEvent(
            eventName = WFCC_SELECT,
            eventType = TrackingAction.TAP,
            screenName = PAGE_NAME,
            transactionId = trackingInfo.transactionId
        )
    }

    override fun trackSubmitClick(dataModel: CardChoiceDataModel) {
        // Only true selects the WFCC event. false, or null if the property is nullable, falls to
        // WFMC.
        val eventName = when (dataModel.selectedChoice.isStoreCard) {
            true -> CONTINUE_WITH_WFCC
            else -> CONTINUE_WITH_WFMC
        }
        wfTrackingManager.trackSimpleEvent(
            eventName = eventName,
            eventType = TrackingAction.TAP,
            screenName = PAGE_NAME,
            transactionId = trackingInfo.transactionId
        )
    }

    /**
     * Uses a literal event name rather than a companion constant.
     */
    override fun trackTermsAndConditionsClick() {
        wfTrackingManager.trackSimpleEvent(
            eventName = "WFCC_FULLTERMS",
            eventType = TrackingAction.TAP,
            screenName = PAGE_NAME,
            transactionId = trackingInfo.transactionId
        )
    }
}
