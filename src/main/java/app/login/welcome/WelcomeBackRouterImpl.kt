/*
 * Carries out welcome-back navigation through the fragment's eldazaFragmentManager. Each call does
 * nothing when that manager is null, because all accesses are null-safe.
 */
package app.login.welcome

import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.onboarding.tracking.OnboardingTrackingListener
import scribe.page.TrackablePage
import com.eldaza.login.biometric.login.WelcomeBackFragment
import com.eldaza.login.enteremail.EnterEmailFragment

internal class WelcomeBackRouterImpl(
    private val fragment: WelcomeBackFragment,
    private val loginShim: OnboardingTrackingListener,
    private val scribeTracker: TrackablePage
) : WelcomeBackRouter {

    /**
     * During onboarding the dismissal is reported to the listener instead of opening enter-email.
     * Otherwise the current screen is popped and enter-email is pushed with a NORMAL-path session.
     */
    override fun navigateToEnterEmail(email: String?) {
        if (fragment.onboarding) {
            loginShim.reportDismissal(fragment.eldazaFragmentManager, scribeTracker)
        } else {
            fragment.eldazaFragmentManager?.popBackStack()
            fragment.eldazaFragmentManager?.pushContent(
                EnterEmailFragment.createFragment(
                    enterEmailDataModel = LoginSession(
                        path = LoginPathType.NORMAL
                    ).also {
                        // A null email, as when there was no challenge, becomes an empty string.
                        it.email = email.orEmpty()
                    }
                )
            )
        }
    }

    /**
     * Used for both success and failure messages, despite the name.
     */
    override fun showSuccessSnackBar(message: String) {
        fragment.eldazaFragmentManager?.showSnackbar(
            SnackbarConfig(
                message = message
            )
        )
    }

    /**
     * Pops the welcome-back screen after a successful biometric login.
     */
    override fun biometricLoginSuccess() {
        fragment.eldazaFragmentManager?.popBackStack()
    }
}
