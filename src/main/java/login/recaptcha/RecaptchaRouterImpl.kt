/*
 * Turns interactor requests into fragment navigation. It either returns the token to the sign-in
 * screen or reports the terms and privacy links through the tracking listener.
 */
package login.recaptcha

import android.content.res.Resources
import app.onboarding.tracking.OnboardingTrackingListener
import com.eldaza.login.recaptcha.RecaptchaFragment
import com.eldaza.login.signinregister.SignInRegisterFragment
import login.forgotpassword2.ForgotPasswordDataModel
import app.navigation.fragment.showWithDefaults
import scribe.page.TrackablePage

class RecaptchaRouterImpl(private val fragment: RecaptchaFragment, private val resources: Resources, private val shim: OnboardingTrackingListener, private val scribeTracker: TrackablePage) : RecaptchaRouter {

    override fun navigateBackWithToken(tokenResult: String) {
        // The captcha screen is popped first, then the sign-in screen is shown with the fragment's
        // saved state plus the token. A missing forgot-password model becomes a RESET_PASSWORD one
        // with an empty email, and a null site key becomes empty.
        fragment.onBackPressed()
        fragment.getEldazaFragmentManager().showWithDefaults(SignInRegisterFragment.newInstance(enterEmailDataModel = fragment.enterEmailDataModel, isCustomer = fragment.isCustomer, resources = resources, forgotPasswordDataModel = fragment.forgotPasswordDataModel
                ?: ForgotPasswordDataModel(
                        email = ""
                ), preferredAuthFactor = fragment.preferredAuthFactor, recaptchaSiteKey = fragment.siteKey.orEmpty(), recaptchaResponse = tokenResult), scribeTracker)
    }

    override fun openGoogleTerms(url: String) {
        shim.reportAction(fragment.getEldazaFragmentManager(), url, "", scribeTracker)
    }

    override fun openGooglePrivacy(url: String) {
        shim.reportAction(fragment.getEldazaFragmentManager(), url, "", scribeTracker)
    }
}
