/*
 * Drives the check-info screen. On attach it logs a display event, hands the router to the
 * interactor and pushes a summary view model built from the injected data models to the view.
 * Clicks from that view model come back through ActionListener, which reads this class's
 * interactor and tracker fields. Back presses are logged and then routed to the exit dialog.
 * detachView clears both the view and the interactor's router, so navigation only works between an
 * attach and the next detach.
 */
package app.citi.semilanding.factory

import android.content.res.Resources
import app.creditcard.rtps.CreditCardSummaryViewModel
import app.creditcard.rtps.view.SpanTextFormatter
import d.a.buildinfo.BuildConfigProvider
import d.a.a.a.c.span.SpanConstants
import app.locale.LocaleManager
import app.model.BasicInfoDataModel
import app.model.ResidentialInfoDataModel
import app.tracking.TrackingAction

internal class CheckInfoPresenterImpl(
	interactor: CheckInfoInteractor,
	resources: Resources,
	tracker: CheckInfoTracker,
	phoneNumberUtil: SpanConstants,
	buildConfigProvider: BuildConfigProvider,
	basicInfoDataModel: BasicInfoDataModel,
	residentialInfoDataModel: ResidentialInfoDataModel,
	localeManager: LocaleManager,
	messageBuilder: SpanTextFormatter
) :
	CheckInfoPresenter {

	/**
	 * Internal rather than private because ActionListener reads this field and the tracker to log
	 * and navigate.
	 */
	internal val interactor: CheckInfoInteractor = interactor

	private val resources: Resources = resources

	internal val tracker: CheckInfoTracker = tracker

	private val phoneNumberUtil: SpanConstants = phoneNumberUtil

	private val buildConfigProvider: BuildConfigProvider = buildConfigProvider

	private val basicInfoDataModel: BasicInfoDataModel = basicInfoDataModel

	private val residentialInfoDataModel: ResidentialInfoDataModel = residentialInfoDataModel

	private val localeManager: LocaleManager = localeManager

	private val messageBuilder: SpanTextFormatter = messageBuilder

	private var view: CheckInfoView? = null

	/**
	 * Registers itself with the interactor as soon as it is built, before any view attaches.
	 */
	init {
		interactor.setPresenter(this)
	}

	override fun attachView(view: CheckInfoView, router: CheckInfoRouter?) {
		this.view = view
		val trackerImpl = tracker as CheckInfoTrackerImpl
		trackerImpl.wfTrackingManager.trackSimpleEvent(
			"WAYFAIRCARD_CHECKINFO",
			TrackingAction.DISPLAY,
			"WAYFAIRCARD_CHECKINFO",
			trackerImpl.trackingInfo.transactionId
		)
		// Set before the view model is delivered, so any click wired into that model finds a
		// router to act on.
		interactor.setRouter(router)
		this.view?.onViewModel(CreditCardSummaryViewModel(
			basicInfoDataModel,
			residentialInfoDataModel,
			resources,
			ActionListener(this),
			phoneNumberUtil,
			buildConfigProvider,
			messageBuilder
		))
	}

	override fun detachView() {
		view = null
		interactor.onViewDestroyed()
	}

	/**
	 * Logs the back tap first, then asks the interactor to show the exit confirmation.
	 */
	override fun onBackPressed() {
		val trackerImpl = tracker as CheckInfoTrackerImpl
		trackerImpl.wfTrackingManager.trackSimpleEvent(
			"WFCC_BTN_BACK",
			TrackingAction.TAP,
			"WAYFAIRCARD_CHECKINFO",
			trackerImpl.trackingInfo.transactionId
		)
		(interactor as CheckInfoInteractorImpl).onBackPressed()
	}

	public override fun destroy() {
	}
}
