/*
 * Connects the decision screen's view, interactor and tracker. Attaching a view stores it, passes
 * the router down, logs the display events and asks the interactor for the result. The result
 * comes back through showResult and reaches the view as a CardDecisionViewModel. Button taps log
 * an event and then hand navigation to the interactor. Detaching clears the view and the
 * interactor's router.
 */
package app.citi.decision

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.tracking.TrackingAction
import d.a.a.a.g.card.model.ApplicationResult
import app.creditcard.pending.summary.CardDecisionViewModel

class CitiDecisionPresenterImpl(
    private val interactor: CitiDecisionInteractor,
    private val tracker: CitiDecisionTracker,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider
) : CitiDecisionPresenter {
    /**
     * Registering here gives the interactor its presenter before attachView can trigger
     * loadResult.
     */
    init {
        interactor.setPresenter(this)
    }

    private var view: CitiDecisionView? = null

    override fun attachView(view: CitiDecisionView, router: CitiDecisionRouter?) {
        // The view is stored first because loadResult calls back into showResult, which drops the
        // model while view is null.
        this.view = view
        interactor.setRouter(router)
        (tracker as CitiDecisionTrackerImpl).trackDisplay()
        (interactor as CitiDecisionInteractorImpl).loadResult()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun showResult(dataModel: ApplicationResult) {
        view?.onViewModel(
            CardDecisionViewModel(
                dataModel = dataModel,
                resources = resources,
                interactions = object : CardDecisionViewModel.CardDecisionInteractions {
                            override fun onContinueShoppingClicked() {
                                // The casts need the concrete tracker and interactor types; any
                                // other implementation throws ClassCastException here.
                                val decisionTracker = tracker as CitiDecisionTrackerImpl
                                decisionTracker.wfTrackingManager.trackSimpleEvent("WFCC_BTN_CONTINUE", TrackingAction.TAP, "WAYFAIRCARD_RESULT", decisionTracker.trackingInfo.transactionId)
                                (interactor as CitiDecisionInteractorImpl).onContinue()
                            }
                        },
                buildConfigProvider = buildConfigProvider
            )
        )
    }

    override fun onBackPressed() {
        val decisionTracker = tracker as CitiDecisionTrackerImpl
        decisionTracker.wfTrackingManager.trackSimpleEvent("WFCC_BTN_BACK", TrackingAction.TAP, "WAYFAIRCARD_RESULT", decisionTracker.trackingInfo.transactionId)
        (interactor as CitiDecisionInteractorImpl).onBack()
    }

    override fun destroy() { }
}
