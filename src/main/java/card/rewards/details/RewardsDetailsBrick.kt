/*
 * Turns a CardRewardsDetailsBrickDataModel into display values: the title as is, and three blurbs
 * plus a disclosure parsed from HTML on first access. Only the second blurb has its links rewired,
 * so tapping one passes its URL to hyperlinkClickListener instead of using URLSpan's default
 * handling. Links in the other texts stay plain URLSpans. onClickListener is only held here for
 * the view layer.
 */
package card.rewards.details

import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import app.databinding26.base.BaseViewModel
import app.di.providers.CollectionUtils
import card.rewards.model.CardRewardsDetailsBrickDataModel

class RewardsDetailsBrick(dataModel: CardRewardsDetailsBrickDataModel, val onClickListener: View.OnClickListener?, private val hyperlinkClickListener: (String) -> Unit) :
    BaseViewModel<CardRewardsDetailsBrickDataModel>(dataModel) {

    val title: String by lazy {
        dataModel.title
    }

    val firstBlurb: Spanned by lazy {
        Html.fromHtml(dataModel.firstBlurb, Html.FROM_HTML_MODE_LEGACY)
    }

    val secondBlurb: Spanned by lazy {
        Html.fromHtml(dataModel.secondBlurb, Html.FROM_HTML_MODE_LEGACY).linkifyUrls()
    }

    val thirdBlurb: Spanned by lazy {
        Html.fromHtml(dataModel.thirdBlurb, Html.FROM_HTML_MODE_LEGACY)
    }

    val disclosure: Spanned by lazy {
        Html.fromHtml(dataModel.disclosure, Html.FROM_HTML_MODE_LEGACY)
    }

    // Replaces each URLSpan with one that reports clicks to hyperlinkClickListener
    private fun Spanned.linkifyUrls(): Spanned {
        // The cast relies on Html.fromHtml returning a mutable Spannable; spans are swapped in
        // place and that same object is returned.
        val spannableString = this as Spannable
        val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        for (urlSpan in urlSpans) {
            val url = urlSpan.url
            val clickableUrlSpan = ClickableUrlSpan(url, hyperlinkClickListener)
            val start = spannableString.getSpanStart(urlSpan)
            val end = spannableString.getSpanEnd(urlSpan)
            // The old span is removed and the new one is set over the saved start and end, so the
            // link covers exactly the same characters, and SPAN_EXCLUSIVE_EXCLUSIVE stops it from
            // spreading over text later inserted at either edge.
            spannableString.removeSpan(urlSpan)
            spannableString.setSpan(clickableUrlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    class ClickableUrlSpan(url: String, private val hyperlinkClickListener: (String) -> Unit) : URLSpan(url) {
        override fun onClick(view: View) {
            hyperlinkClickListener(url)
        }
    }
}
