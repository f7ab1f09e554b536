/*
 * Navigation contract for the card choice screen: leave, continue, open either verification flow,
 * or show terms as a URL or HTML.
 */
package app.citi.cardchoice

import app.verification.questions.VerificationCase
import app.verification.request.VerificationChoiceParcel
import app.mvp.ViperRouter

interface CardChoiceRouter : ViperRouter {
    fun goToWebScreen(verificationCase: VerificationCase)
    fun goToNativeScreen(verificationParcel: VerificationChoiceParcel)

    fun goBack()
    fun goToNextScreen()
    fun goToTermsAndConditions(url: String)
    fun goToTermsAndConditionsHtml(html: String)
}
