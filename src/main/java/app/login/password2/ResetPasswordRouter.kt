/*
 * Carries out navigation for the reset password fragment: permission requests through the
 * fragment's activity, the invalid-link and success paths, and an error dialog. The invalid-link
 * path and shouldShowLoginScreen first call the fragment's onBackPressed and then open another
 * screen; the login path opens email entry only for logged-out users. The error dialog's dismissal
 * and its positive button both lead to shouldShowLoginScreen, and the dialog's subtext depends on
 * login state.
 */
package app.login.password2

import android.content.res.Resources
import app.auth.LoginStateProvider
import app.cart.dialog.EldazaFragmentManager
import app.dialog.MessageDialogFragment
import app.login.R
import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes
import app.onboarding.tracking.OnboardingTrackingListener
import app.permissionflow.PermissionRequester
import app.ugc.fundedreview.FundedReviewHelpers
import com.eldaza.login.emailsent.EmailSentFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.login.resetpassword.ResetPasswordFragment
import scribe.page.TrackablePage

class ResetPasswordRouter(
    private val resetPasswordFragment: ResetPasswordFragment,
    private val loginStateProvider: LoginStateProvider,
    private val resources: Resources,
    private val shim: OnboardingTrackingListener,
    private val scribeTracker: TrackablePage
) : PasswordRouter {
    override fun launchPermissionRequest(
        email: String,
        password: String,
        smartLockInteractor: PermissionRequester?
    ) {
        // Does nothing when the fragment has no activity or when no requester is given.
        resetPasswordFragment.activity?.let { activity ->
            smartLockInteractor?.requestPermissionFromActivity(email, password, activity)
        }
    }

    /**
     * Always leaves the reset screen. Email entry opens only for a logged-out user whose activity
     * is a EldazaFragmentManager.
     */
    fun shouldShowLoginScreen() {
        // The activity is read before onBackPressed, so the check below uses the activity the
        // fragment had before going back.
        val activity = resetPasswordFragment.activity
        val loginNavigator: EldazaFragmentManager? =
            if (activity is EldazaFragmentManager) activity else null

        resetPasswordFragment.onBackPressed()
        if (!loginStateProvider.isLoggedIn() && loginNavigator != null) {
            loginNavigator.updateContent(
                EnterEmailFragment.createFragment(),
                scribeTracker
            )
        }
    }

    override fun navigateToInvalidLink() {
        // Also captured before onBackPressed and then passed to FundedReviewHelpers as it is.
        val eldazaFragmentManager = resetPasswordFragment.eldazaFragmentManager
        resetPasswordFragment.onBackPressed()

        // The confirmation uses the reset-password title and credentials whose type marks the link
        // as invalid.
        val emailConfirmation =
            EmailSentFragment.newInstance(
                resources.getString(R.string.login_reset_password),
                EmailCredentials("", PasswordResetTypes.PasswordResetType.InvalidPasswordResetLink)
            )

        FundedReviewHelpers.showWithDefaults(
            eldazaFragmentManager,
            emailConfirmation,
            scribeTracker
        )
    }

    override fun navigateToSuccess() {
        // Success only reports an impression through the onboarding listener, and no screen change
        // happens in this method.
        shim.reportImpression(resetPasswordFragment.eldazaFragmentManager, scribeTracker)
    }

    override fun showError(errorString: String) {
        // Logged-in users get the signed-in reset-link subtext, and everyone else gets the
        // sign-in-on-next-screen subtext.
        val subTextRes = if (loginStateProvider.isLoggedIn()) {
            R.string.login_signed_in_user_reset_pw_link
        } else {
            R.string.login_sign_in_on_next_screen
        }

        // No dialog opens when the fragment has no fragment manager.
        resetPasswordFragment.eldazaFragmentManager?.apply {
            // The dialog has no negative button and allows rotation, and both dismissing it and
            // tapping positive run shouldShowLoginScreen.
            val errorDialog = MessageDialogFragment.Builder(errorString, resources.getString(subTextRes)).run {
                hideNegative()
                allowRotation()
                setOnDismissListener { shouldShowLoginScreen() }
                setPositiveButtonClickListener { shouldShowLoginScreen() }
                build()
            }

            openWithTracker(errorDialog, scribeTracker)
        }
    }
}
