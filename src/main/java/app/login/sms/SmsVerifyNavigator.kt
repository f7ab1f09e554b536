/*
 * Routes the SMS verification screen to its next destination through the fragment's managers.
 * SmsVerifyNavigator is the SmsNavigator that SmsVerifyPresenter hands to its interactor in
 * attachView. The fragment supplies the managers, resources and activity, and the tracker is
 * passed on when the enrollment screen is shown.
 */
package app.login.sms

import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import ui.components.ids.LoginStrings
import app.login.sms.model.PhoneContact
import app.auth.smsverify.model.SmsVerifyDataModel
import app.navigation.fragment.showWithDefaults
import scribe.page.TrackablePage
import com.eldaza.login.sms.enrollment.SMSEnrollmentFragment
import com.eldaza.login.sms.verification.SMSVerificationFragment

class SmsVerifyNavigator(
    private val fragment: SMSVerificationFragment,
    private val scribeTracker: TrackablePage
) : SmsNavigator {
  /**
   * Confirms the saved number with an icon snackbar before leaving, and leaves the same way as
   * navigateToHome.
   */
  override fun onPhoneUpdated() {
    fragment.eldazaFragmentManager?.showSnackbar(
        SnackbarConfig(
            message = fragment.resources.getString(LoginStrings.login_mobile_number_saved),
            showIcon = true
        ))

    navigateToHome()
  }

  /**
   * Reopens enrollment in EDIT mode, prefilled with the email and full phone number from the
   * current data model.
   */
  override fun navigateToVerification(dataModel: SmsVerifyDataModel) {
    val phoneContact = PhoneContact(dataModel.email, PhoneContact.ContactType.EDIT).apply {
      phoneNumber = dataModel.fullPhoneNumber
    }
    fragment.eldazaFragmentManager?.showWithDefaults(
        SMSEnrollmentFragment.newInstance(phoneContact),
        scribeTracker)
  }

  override fun navigateToHome() {
    // Pops twice: immediately on the activity's manager, then on the eldaza manager. Each step is
    // skipped when its manager is null.
    fragment.activity?.supportFragmentManager?.popBackStackImmediate()

    fragment.eldazaFragmentManager?.let { manager ->
      manager.hideKeyboard()
      manager.popBackStack()
    }
  }

  /**
   * Unlike navigateToHome, this pops only the eldaza manager's back stack and leaves the
   * activity's manager untouched.
   */
  override fun navigateToSuccess() {
    fragment.eldazaFragmentManager?.let { manager ->
      manager.hideKeyboard()
      manager.popBackStack()
    }
  }
}
