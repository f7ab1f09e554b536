/*
 * Routes the account-information screen to its edit flows, acting as the EditAccountInfoRouter for
 * one EditAccountInformationFragment. Email editing is handed to a navigator. Biometric setup
 * pushes an enrollment screen and registers a result listener. Password and name editing each add
 * a new fragment, built with the injected resources and a fresh transaction id from the provider.
 */
package app.accountinfo.editaccountinfo

import android.content.res.Resources
import app.account.tracking.AccountEvents
import app.navigation.AccountNavigator
import app.login.signin.BiometricEnrollmentResultListener as BiometricResultListener
import com.eldaza.accountinfo.changeaccountname.ChangeAccountNameFragment
import com.eldaza.accountinfo.changepassword.ChangePasswordFragment
import com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment
import com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment

class EditAccountPresenter2(
    private val accountInfoShim: AccountEvents,
    private val fragment: EditAccountInformationFragment,
    private val resources: Resources,
    private val transactionIdProvider: TransactionIdProvider
) : EditAccountInfoRouter {

    /**
     * Requires the AccountEvents instance passed in to also implement AccountNavigator; otherwise
     * the cast throws ClassCastException.
     */
    override fun navigateToEditEmail() {
        (accountInfoShim as AccountNavigator).openAccountInfoEdit(fragment)
    }

    override fun navigateToBiometricSetup(listener: () -> Unit) {
        val hostActivity = fragment.activity
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // Does nothing when the fragment has no host activity or no content manager, so in that
        // case the result listener is never registered.
        if (hostActivity != null && eldazaFragmentManager != null) {
            eldazaFragmentManager.pushContent(BiometricEnrollmentFragment.newInstance(""))
            hostActivity.supportFragmentManager.setFragmentResultListener(
                "biometricEnrollmentSuccessListener",
                fragment,
                BiometricResultListener(listener)
            )
        }
    }

    override fun navigateToEditPassword(email: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val fragment = ChangePasswordFragment.newInstance(
            email,
            resources,
            transactionIdProvider.getTransactionId()
        )
        eldazaFragmentManager.addFragment(fragment)
    }

    override fun navigateToEditName() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val fragment = ChangeAccountNameFragment.newInstance(
            resources,
            transactionIdProvider.getTransactionId()
        )
        eldazaFragmentManager.addFragment(fragment)
    }
}
