/*
 * Turns verification-choice outcomes into screen changes, by adding the next fragment or showing a
 * dialog through the host fragment's manager. Each route reads eldazaFragmentManager when it is
 * called. routeOnOtpSuccess, routeToNextStep, routeBack and routeOnKiqSuccess do nothing when the
 * manager is null, while routeToErrorPage and routeToResult use !! and throw. Resources supply the
 * toolbar title, and the possibly null basic info model is passed on to the OTP and KIQ screens.
 */
package app.citi.verificationchoice.factory

import android.content.res.Resources
import app.cart.dialog.EldazaFragmentManager
import app.creditcard.tracking.CreditCardMessageDataModel
import app.model.BasicInfoDataModel
import app.payment.exit.ExitDialogFragment
import app.verification.request.PasswordVerificationChoiceRequest
import app.verification.request.VerificationQuestionsRequest
import com.eldaza.creditcard.citi.decision.CitiDecisionFragment
import com.eldaza.creditcard.citi.kiq.KnowledgeIQFragment
import com.eldaza.creditcard.citi.otp.OneTimePasswordFragment
import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceFragment
import com.eldaza.creditcard.message.CreditCardMessageFragment
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult

class VerificationChoiceNavigator(
    private val fragment: VerificationChoiceFragment,
    private val resources: Resources,
    private val basicInfoDataModel: BasicInfoDataModel?
) : app.citi.verificationchoice.factory.VerificationChoiceRouter {

    override fun routeOnOtpSuccess(otpSuccess: PasswordVerificationChoiceRequest) {
        // Inside this also block, the lambda parameter named fragment shadows the navigator's
        // fragment property, so these assignments configure the new OneTimePasswordFragment and
        // not the host.
        fragment.eldazaFragmentManager?.addFragment(
            OneTimePasswordFragment().also { fragment ->
                fragment.title = resources.getString(
                    app2.AppStringIds.credit_card_toolbar_title,
                    resources.getString(app2.AppStringIds.app_name)
                )
                fragment.initialState = otpSuccess.toRequest()
                // Passed through as is, so the OTP screen may receive null.
                fragment.basicInfoDataModel = basicInfoDataModel
            })
    }

    override fun routeToNextStep() {
        // Unlike the other routes, this shows the exit dialog instead of adding a fragment.
        fragment.eldazaFragmentManager?.showDialogCallback(ExitDialogFragment())
    }

    override fun routeBack() {
        // Generic failure screen: only the "ERROR" context is set, with no name, message or
        // support number.
        fragment.eldazaFragmentManager?.addFragment(
            CreditCardMessageFragment.newInstance(
                CreditCardMessageDataModel(
                    userApplicationContext = "ERROR"
                )
            )
        )
    }

    /**
     * Throws if there is no fragment manager. The support number is passed in the customerSupportNumber
     * field.
     */
    override fun routeToErrorPage(approvedWithoutToken: ApprovalResult) {
        fragment.eldazaFragmentManager!!.addFragment(
            CreditCardMessageFragment.newInstance(
                CreditCardMessageDataModel(
                    firstName = approvedWithoutToken.firstName,
                    lastName =approvedWithoutToken.lastName,
                    userApplicationContext = "CARD_APPROVED_WITHOUT_TOKEN",
                    message = approvedWithoutToken.message,
                    customerSupportNumber = approvedWithoutToken.customerSupportNumber
                )
            )
        )
    }

    override fun routeOnKiqSuccess(kiqSuccess: VerificationQuestionsRequest) {
        // The title is built only when a manager exists, so a null manager skips the whole step.
        fragment.eldazaFragmentManager?.let {
            it.addFragment(
                KnowledgeIQFragment.create(
                    resources.getString(
                        app2.AppStringIds.credit_card_toolbar_title,
                        resources.getString(app2.AppStringIds.app_name)
                    ),
                    kiqSuccess.toRequest(),
                    basicInfoDataModel
                )
            )
        }
    }

    override fun routeToResult(approved: ApplicationResult) {
        // Like routeToErrorPage, this throws if the host has no fragment manager.
        fragment.eldazaFragmentManager!!.addFragment(
            CitiDecisionFragment.create(
                approved,
                resources
            )
        )
    }
}
