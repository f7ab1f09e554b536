/*
 * Click handler for the privacy policy link: a tap first logs a tap event, then passes the
 * fragment manager, privacy URL, localized title and tracker to the onboarding listener.
 */
package app.main.login.common

import android.text.style.ClickableSpan
import android.view.View
import ui.components.ids.LoginStrings
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent

class PrivacyPolicySpan(private val legalTextBuilder: LegalTextBuilder) : ClickableSpan() {
    override fun onClick(widget: View) {
        legalTextBuilder.scribeTracker
            .trackEvent(WebActionEvent("FullscreenOnboardingPrivacy", UserActionType.TAP, null))
        legalTextBuilder.shim.reportAction(
            legalTextBuilder.fragment.getEldazaFragmentManager(),
            legalTextBuilder.universalLinkGenerator.getPrivacyUrl(),
            legalTextBuilder.resources.getString(LoginStrings.login_privacy_policy),
            legalTextBuilder.scribeTracker
        )
    }
}
