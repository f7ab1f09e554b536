/*
 * Receives form callbacks from the card's basic-info view model and splits them two ways: text
 * changes go to the interactor's matching setter, while focus and mask events only log a tap event
 * on the personal-info page with the current transaction id. Continue does both, navigating first.
 */
package app.citi.basicinfo.factory

import app.creditcard.banner.CreditCardBasicInfoViewModel
import app.tracking.TrackingAction

/**
 * Takes the concrete presenter type because it reads that class's public interactor and tracker
 * properties.
 */
internal class BasicInfoPresenterListener(private val presenter: BasicInfoPresenterImpl)
    : CreditCardBasicInfoViewModel.Interactions {

    /**
     * Forwards the raw text to the interactor, which writes it into the data model without any
     * checks.
     */
    override fun onPhoneChanged(phoneNumber: String) {
        presenter.interactor.updatePhoneNumber(phoneNumber)
    }

    override fun onFirstNameChanged(firstName: String) {
        presenter.interactor.updateFirstName(firstName)
    }

    /**
     * Every tracking callback casts the presenter's tracker to the implementation class, so
     * another tracker type throws here.
     */
    override fun onPhoneMaskShown() {
        val tracker = presenter.tracker as BasicInfoTrackerImpl
        tracker.wfTrackingManager
                .trackSimpleEvent("WFCC_CONTACT_PHONE", TrackingAction.TAP, "WAYFAIRCARD_PERSONALINFO", tracker.trackingInfo.transactionId)
    }

    override fun onFirstNameFocused() {
        val tracker = presenter.tracker as BasicInfoTrackerImpl
        tracker.wfTrackingManager
                .trackSimpleEvent("WFCC_CONTACT_NAME1", TrackingAction.TAP, "WAYFAIRCARD_PERSONALINFO", tracker.trackingInfo.transactionId)
    }

    override fun onLastNameFocused() {
        val tracker = presenter.tracker as BasicInfoTrackerImpl
        tracker.wfTrackingManager
                .trackSimpleEvent("WFCC_CONTACT_NAME2", TrackingAction.TAP, "WAYFAIRCARD_PERSONALINFO", tracker.trackingInfo.transactionId)
    }

    override fun onEmailChanged(email: String) {
        presenter.interactor.updateEmail(email)
    }

    override fun onPhoneTypeFocused() {
        val tracker = presenter.tracker as BasicInfoTrackerImpl
        tracker.wfTrackingManager
                .trackSimpleEvent("WFCC_CONTACT_PHONETYPE", TrackingAction.TAP, "WAYFAIRCARD_PERSONALINFO", tracker.trackingInfo.transactionId)
    }

    /**
     * Fires when the email mask is shown and logs the email field's event; text changes arrive
     * separately through onEmailChanged.
     */
    override fun onEmailMaskShown() {
        val tracker = presenter.tracker as BasicInfoTrackerImpl
        tracker.wfTrackingManager
                .trackSimpleEvent("WFCC_CONTACT_EMAIL", TrackingAction.TAP, "WAYFAIRCARD_PERSONALINFO", tracker.trackingInfo.transactionId)
    }

    /**
     * The interactor is asked to navigate before the continue tap is logged; with no router set,
     * only the event is recorded.
     */
    override fun onContinueClicked() {
        presenter.interactor.onContinue()
        val tracker = presenter.tracker as BasicInfoTrackerImpl
        tracker.wfTrackingManager
                .trackSimpleEvent("WFCC_BTN_CONTINUE", TrackingAction.TAP, "WAYFAIRCARD_PERSONALINFO", tracker.trackingInfo.transactionId)
    }

    override fun onMiddleInitialFocused() {
        val tracker = presenter.tracker as BasicInfoTrackerImpl
        tracker.wfTrackingManager
                .trackSimpleEvent("WFCC_CONTACT_NAME3", TrackingAction.TAP, "WAYFAIRCARD_PERSONALINFO", tracker.trackingInfo.transactionId)
    }

    override fun onMiddleInitialChanged(middleInitial: String) {
        presenter.interactor.updateMiddleInitial(middleInitial)
    }

    override fun onPhoneTypeChanged(phoneType: String) {
        presenter.interactor.updatePhoneType(phoneType)
    }

    override fun onLastNameChanged(lastName: String) {
        presenter.interactor.updateLastName(lastName)
    }
}
