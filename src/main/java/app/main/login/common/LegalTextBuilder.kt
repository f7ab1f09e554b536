/*
 * Builds the new-customer legal sentence as styled text whose two links open the privacy policy
 * and terms of use. The HTML string is parsed into spans, and each URLSpan is swapped for a
 * ClickableSpan that reads this builder's public fields when tapped.
 */
package app.main.login.common

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import app.cart.dialog.BaseFragment
import app.text.HtmlTextFormatter
import app.deeplink.StoreUrls as UniversalLinkGenerator
import ui.components.ids.LoginStrings
import app.onboarding.tracking.OnboardingTrackingListener
import scribe.page.TrackablePage

open class LegalTextBuilder(
    val fragment: BaseFragment,
    private val transactionId: String?,
    val resources: Resources,
    private val stringUtil: HtmlTextFormatter,
    val universalLinkGenerator: UniversalLinkGenerator,
    val shim: OnboardingTrackingListener,
    val scribeTracker: TrackablePage
    ) {

    open fun buildLegalText(): SpannableStringBuilder {
        // The empty-href anchors only mark link ranges; their targets are dropped when the spans
        // are replaced.
        val htmlSpanString = resources.getString(
            LoginStrings.login_new_customer_legal_terms,
            "<a href=>",
            "<a href=>",
            "</a>"
        )

        // Order must match the anchors in the string: the first link becomes privacy policy, the
        // second terms of use.
        val clickableSpans = listOf<ClickableSpan>(
            PrivacyPolicySpan(this),
            TermsOfUseSpan(this)
        )
        val ssb = SpannableStringBuilder(stringUtil.toSpanned(htmlSpanString))
        val spans = ssb.getSpans(0, htmlSpanString.length, URLSpan::class.java)
        // Replace each link, in order, with its click handler
        for ((index, span) in spans.withIndex()) {
            // The new span keeps the old range and flags, so link text and position stay
            // unchanged.
            ssb.setSpan(clickableSpans[index], ssb.getSpanStart(span), ssb.getSpanEnd(span), ssb.getSpanFlags(span))
            ssb.removeSpan(span)
        }
        return ssb
    }
}
