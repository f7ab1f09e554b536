/*
 * Connects the verification choice view to the interactor and tracker. Attaching sets the view and
 * router, tracks the event and loads the choices. Those choices come back through displayChoices
 * as a component whose click callbacks each track an event and then submit.
 */
package app.citi.verificationchoice.factory

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.verification.choice.VerificationChoiceComponent
import app.verification.request.VerificationChoiceData

internal class VerificationChoicePresenterImpl(
    private val interactor: VerificationChoiceInteractor,
    private val tracker: VerificationChoiceTracker,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider,
) : VerificationChoicePresenter {

    private var view: VerificationChoiceView? = null

    init {
        interactor.setPresenter(this)
    }

    /**
     * The view is set before loadChoices so that displayChoices reaches it, and the router is set
     * before it so that clicks can route.
     */
    override fun attachView(view: VerificationChoiceView, router: VerificationChoiceRouter?) {
        this.view = view
        interactor.setRouter(router)
        // This runs on every attach, including a re-attach.
        tracker.trackBack()
        interactor.loadChoices()
    }

    override fun detachView() {
        this.view = null
        interactor.onViewDestroyed()
    }

    /**
     * Clears only the repository; detachView is what releases the router and subscription.
     */
    override fun destroy() {
        interactor.clear()
    }

    override fun onBackPressed() {
        tracker.trackCancel()
        interactor.cancel()
    }

    override fun displayChoices(dataModel: VerificationChoiceData) {
        view?.onViewModel(
            VerificationChoiceComponent(dataModel, resources, object :
                VerificationChoiceComponent.VerificationChoiceInteractions {
                // Each handler tracks an event first and then calls the matching interactor
                // submit.
                override fun onTextOTPClicked() {
                    tracker.trackOtpSelected()
                    interactor.submitOtp()
                }

                override fun onKiqClicked() {
                    tracker.trackKiqSelected()
                    interactor.submitKiq()
                }

                // Voice OTP is tracked as a resend and submitted through resendCode.
                override fun onVoiceOTPClicked() {
                    tracker.trackResendSelected()
                    interactor.resendCode()
                }
            }, buildConfigProvider)
        )
    }
}
