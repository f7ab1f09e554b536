/*
 * Carries out the gateway's navigation on a fragment, popping or adding screens through its
 * eldazaFragmentManager. It opens the privacy URL in a display fragment, shows a snackbar when a
 * signup is already confirmed, and hands the password step to the sign-in navigator. Smart lock
 * runs through the permission requester against the fragment's activity.
 */
package app.acquisition

import android.content.res.Resources
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.deeplink.StoreUrls as EldazaUrls
import app.login.email2.EmailLookupResult
import app.permissionflow.PermissionRequester
import app.resources4.R
import app.navigation.SignInNavigatorImpl as EmailAcquisitionShimImpl
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.acquisition.gateway.confirmation.EmailConfirmationFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.google.android.material.snackbar.Snackbar

open class FragmentEmailAcquisitionRouter(
    private val fragment: EmailAcquisitionGatewayFragment,
    private val resources: Resources,
    private val universalLinkGenerator: EldazaUrls,
    private val smartLockInteractor: PermissionRequester,
    private val shim: EmailAcquisitionShim
) : EmailAcquisitionRouter {

    /**
     * Does nothing when the fragment has no eldazaFragmentManager.
     */
    override fun dismissGateway() {
        fragment.eldazaFragmentManager?.popBackStack()
    }

    override fun showPrivacyPolicy() {
        // Opens the privacy URL as a content fragment whose title is the localized privacy policy
        // string.
        fragment.eldazaFragmentManager.showContentFragment(
            DisplayUrlFragment.createForUrl(
                universalLinkGenerator.getPrivacyUrl(),
                resources.getString(R.string.acquisition_privacy_policy)
            )
        )
    }

    override fun showEmailConfirmation(email: String) {
        // Nothing is added when there is no fragment manager; the confirmation fragment gets the
        // email before it is added.
        fragment.eldazaFragmentManager?.apply {
            val emailConfirmationFragment = EmailConfirmationFragment()
            emailConfirmationFragment.setCustomerEmail(email)
            addFragment(emailConfirmationFragment)
        }
    }

    override fun showAlreadySignedUp() {
        fragment.eldazaFragmentManager?.apply {
            // The gateway is popped first, so the snackbar appears on the screen beneath it; its
            // dismiss action calls closeFragment within the same manager scope.
            popBackStack()
            showSnackbar(
                SnackbarConfig(
                    message = resources.getString(R.string.acquisition_already_signed_up),
                    ctaText = resources.getString(R.string.acquisition_dismiss),
                    action = { closeFragment() },
                    duration = Snackbar.LENGTH_LONG
                )
            )
        }
    }

    override fun showSmartLock() {
        // No dialog opens while the fragment has no activity.
        fragment.activity?.let { smartLockInteractor.openPermissionDialog(it) }
    }

    /**
     * The shim must be the sign-in navigator implementation, or the cast throws; the fragment
     * manager, resources and lookup result are passed on to it unchanged.
     */
    override fun showEnterPassword(enterPasswordConfiguration: EmailLookupResult) {
        (shim as EmailAcquisitionShimImpl).showSignInOrResetPassword(
            fragment.eldazaFragmentManager,
            resources,
            enterPasswordConfiguration
        )
    }
}
