package d.a.a.a.c.model

import android.text.Html
import d.a.a.a.c.span.HtmlRemover
import com.eldaza.creditcard.citi.landing.network.response.CitiLandingPageResponse

class DisclosureTextMapper(
    private val htmlRemover: HtmlRemover,
) : (CitiLandingPageResponse.Disclosure) -> String {

    // Strips HTML markup from the disclosure text; a missing text maps to an empty string.
    override fun invoke(disclosure: CitiLandingPageResponse.Disclosure): String {
        return disclosure.disclosure?.let {
            // Flag 0 is legacy mode; toString drops spans, so bold text and links from the markup
            // are lost.
            Html.fromHtml(it, 0).toString()
        } ?: ""
    }
}
