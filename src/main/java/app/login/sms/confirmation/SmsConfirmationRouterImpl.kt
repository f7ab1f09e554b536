/*
 * Navigates away from the SMS confirmation fragment, using the same phone contact and page tracker
 * for each target screen.
 */
package app.login.sms.confirmation

import app.login.sms.model.PhoneContact
import app.login.password.PasswordFlowType
import app.navigation.fragment.showWithDefaults
import scribe.page.TrackablePage
import com.eldaza.login.sms.confirmation.SMSConfirmationFragment
import com.eldaza.login.sms.enrollment.SMSEnrollmentFragment
import com.eldaza.login.sms.verification.SMSVerificationFragment

internal class SmsConfirmationRouterImpl(private val fragment: SMSConfirmationFragment, private val dataModel: PhoneContact, private val scribeTracker: TrackablePage) : SmsConfirmationRouter {

    override fun openEnrollment() {
        fragment.eldazaFragmentManager?.showWithDefaults(SMSEnrollmentFragment.newInstance(dataModel), scribeTracker)
    }

    override fun openVerification() {
        // Verification gets the email, last four digits and phone number taken from the contact,
        // with the ENROLLMENT flow type.
        fragment.eldazaFragmentManager?.showWithDefaults(SMSVerificationFragment.newInstance(dataModel.email, dataModel.lastFourDigits, PasswordFlowType.ENROLLMENT, dataModel.phoneNumber), scribeTracker)
    }

    override fun goBack() {
        // Pops the activity's support fragment back stack first, then the back stack of the
        // manager the fragment exposes. Each step is skipped when its manager is null.
        fragment.activity?.supportFragmentManager?.popBackStack()
        fragment.eldazaFragmentManager?.popBackStack()
    }
}
