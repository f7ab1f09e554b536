package app.login.sms

import com.eldaza.component.foundational.button.ButtonComponent

/**
 * An action triggered when the user hits the submit button. It will either submit a request to
 * update phone or submit a code depending on if they are currently trying to sign in or change their
 * phone number.
 */
class SubmitAction(private val createPrimaryButton: ButtonComponent.ButtonViewModel, private val presenter: SmsVerifyPresenter) : () -> Unit {

    override fun invoke() {
        // Disabled first so a second tap cannot submit twice while the request runs.
        createPrimaryButton.setEnabled(false)
        // Signing in submits the code; otherwise the phone update is sent without tracking.
        if (presenter.isSigningIn) {
            presenter.tracker.trackSubmit()
            presenter.interactor.submitCode()
        } else {
            presenter.interactor.updatePhone()
        }
        presenter.view?.startPrimaryLoadingAnimation()
    }
}
