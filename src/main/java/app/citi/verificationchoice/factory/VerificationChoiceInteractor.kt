package app.citi.verificationchoice.factory

import app.mvp.ViperView
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult
import app.verification.request.PasswordVerificationChoiceRequest
import app.verification.request.VerificationQuestionsRequest

/**
 * Interactor for the submitting verification choice VIPER
 */
interface VerificationChoiceInteractor : ViperView<VerificationChoicePresenter, VerificationChoiceRouter> {

    /**
     * Submit the verification choice text OTP result
     */
    fun submitOtp()

    /**
     * Submit the verification choice kiq result
     */
    fun submitKiq()

    /**
     * Clear the repository
     */
    fun clear()

    /**
     * Pass the choices to the presenter
     */
    fun loadChoices()

    /**
     * Called with the application result that should be shown
     */
    fun submitResult(dataModel: ApplicationResult)

    /**
     * Called when the user pressed back
     */
    fun cancel()

    /**
     * Called when the user selected resend code
     */
    fun resendCode()

    /**
     * Inform the router to go back
     */
    fun goBack()

    /**
     * Called when an error occurs and the user should be taken to an error page
     */
    fun onErrorResult(dataModel: ApprovalResult)

    /**
     * Called when the otp submission succeeds
     */
    fun onOtpSuccess(otpSuccess: PasswordVerificationChoiceRequest)

    /**
     * Called when the kiq submission succeeds
     */
    fun onKiqSuccess(kiqSuccess: VerificationQuestionsRequest)
}
