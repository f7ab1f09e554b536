/*
 * Turns taps on the credit card summary into a logged tap event followed by a navigation request,
 * passing continue, legal link and change info through the presenter's tracker and interactor.
 */
package app.citi.semilanding.factory

import app.creditcard.rtps.CreditCardSummaryViewModel
import app.tracking.TrackingAction

internal class ActionListener(
	val presenter: CheckInfoPresenterImpl
) : CreditCardSummaryViewModel.Interactions {

	override fun onContinueClicked() {
		// Both casts assume the presenter was built with the concrete tracker and interactor
		// types, and the event is always logged before navigation starts.
		val trackerImpl = presenter.tracker as CheckInfoTrackerImpl
		trackerImpl.wfTrackingManager.trackSimpleEvent(
			"WFCC_BTN_CONTINUE",
			TrackingAction.TAP,
			"WAYFAIRCARD_CHECKINFO",
			trackerImpl.trackingInfo.transactionId
		)
		(presenter.interactor as CheckInfoInteractorImpl).onContinueClicked()
	}

	/**
	 * The legal link sends no tracking event and goes straight to the terms page.
	 */
	override fun onLegalLinkClicked() {
		(presenter.interactor as CheckInfoInteractorImpl).openTermsAndConditions()
	}

	override fun onChangeInfoClicked() {
		val trackerImpl = presenter.tracker as CheckInfoTrackerImpl
		trackerImpl.wfTrackingManager.trackSimpleEvent(
			"WFCC_INFO_UPDATE",
			TrackingAction.TAP,
			"WAYFAIRCARD_CHECKINFO",
			trackerImpl.trackingInfo.transactionId
		)
		(presenter.interactor as CheckInfoInteractorImpl).onInfoUpdateClicked()
	}
}
