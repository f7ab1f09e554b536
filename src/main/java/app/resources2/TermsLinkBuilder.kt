/*
 * Builds the rewards terms-and-conditions text with two links whose clicks go to a callback
 * instead of opening the URL. It fills the string resource with anchor tags and parses it as HTML.
 * Each URLSpan is then swapped for a UrlClickSpan at the same range with the same flags, and an
 * immutable copy is returned.
 */
package app.resources2

import android.content.res.Resources
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import app.deeplink.StoreUrls as EldazaUrls
import com.eldaza.jossandmain.R

open class TermsLinkBuilder(
    private val resources: Resources,
    private val universalLinkGenerator: EldazaUrls) {

    open fun linkifyTerms(urlClickAction: (String, String) -> Unit): CharSequence {
        val rewardsUrl = universalLinkGenerator.getRewardsUrl()
        val rewardTermsUrl = universalLinkGenerator.getRewardsTermsUrl()
        // The format arguments are the opening anchor for the rewards URL, the opening anchor for
        // the terms URL, and the closing tag. Where they go is up to the string resource.
        val fullString = resources
            .getString(
                R.string.ugc_review_terms_conditions_reward_text,
                "<a href=\"$rewardsUrl\">",
                "<a href=\"$rewardTermsUrl\">",
                "</a>")
        val sp = Html.fromHtml(fullString, Html.FROM_HTML_MODE_LEGACY, null, null)
        // The mutable copy takes the span swaps, while sp keeps the original URLSpans for reading
        // their ranges and for the click text.
        val s = SpannableString.valueOf(sp)
        val spans = sp.getSpans(0, sp.length, URLSpan::class.java)
        // replace each link with a span that hands its text and url to urlClickAction
        for (span in spans) {
            val start = sp.getSpanStart(span)
            val end = sp.getSpanEnd(span)
            s.setSpan(UrlClickSpan(urlClickAction, sp, start, end, span), start, end, sp.getSpanFlags(span))
            s.removeSpan(span)
        }
        return SpannedString.valueOf(s)
    }

    class UrlClickSpan(
        private val urlClickAction: (String, String) -> Unit,
        private val spanned: Spanned,
        private val spanStart: Int,
        private val spanEnd: Int,
        private val span: URLSpan) :
        ClickableSpan() {

        /**
         * The callback receives the link's visible text and its URL. For example, the terms link
         * passes its own words and the rewards terms URL.
         */
        override fun onClick(view: View) {
            urlClickAction
                .invoke(spanned.subSequence(spanStart, spanEnd).toString(), span.url)
        }
    }
}
