/*
 * Performs the phone screen's navigation using the enrollment fragment.
 */
package app.sms.enrollment

import app.login.password.PasswordFlowType
import app.login.sms.model.PhoneContact
import scribe.page.TrackablePage
import app.ugc.fundedreview.FundedReviewHelpers
import com.eldaza.login.sms.enrollment.SMSEnrollmentFragment
import com.eldaza.login.sms.verification.SMSVerificationFragment

internal class SmsPhoneRouterImpl(
    private val fragment: SMSEnrollmentFragment,
    private val dataModel: PhoneContact,
    private val scribeTracker: TrackablePage
) : SmsPhoneRouter {
    /**
     * Pops both the activity's support fragment back stack and the fragment's own manager's back
     * stack, skipping either one that is null.
     */
    override fun goBack() {
        fragment.activity?.supportFragmentManager?.popBackStack()
        fragment.eldazaFragmentManager?.popBackStack()
    }

    /**
     * Opens verification in the enrollment flow with the email, last four digits and full number
     * read from the shared contact model at call time. Nothing happens without a fragment manager.
     */
    override fun navigateToVerification() {
        fragment.eldazaFragmentManager?.apply {
            FundedReviewHelpers.showWithDefaults(
                this,
                SMSVerificationFragment.newInstance(
                    email = dataModel.email,
                    lastFourDigits = dataModel.lastFourDigits,
                    flowType = PasswordFlowType.ENROLLMENT,
                    fullPhoneNumber = dataModel.phoneNumber),
                scribeTracker)
        }
    }
}
