package app.citi.verificationchoice.factory

import app.mvp.ViperRouter
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult
import app.verification.request.PasswordVerificationChoiceRequest
import app.verification.request.VerificationQuestionsRequest

/**
 * Navigation for the verification choice page. The interactor drops its reference to the router
 * when the view is destroyed.
 */
interface VerificationChoiceRouter : ViperRouter {

    /**
     * Inform the router that the otp submission succeeded
     */
    fun routeOnOtpSuccess(otp: PasswordVerificationChoiceRequest)

    /**
     * Inform the router to go back
     */
    fun routeBack()

    /**
     * Inform the router to route to the kiq flow
     */
    fun routeOnKiqSuccess(kiq: VerificationQuestionsRequest)

    /**
     * Inform the router to go to the next state
     */
    fun routeToNextStep()

    /**
     * Inform the router to route to the result page
     */
    fun routeToResult(success: ApplicationResult)

    /**
     * Inform the router to route to the error page
     */
    fun routeToErrorPage(failure: ApprovalResult)
}
