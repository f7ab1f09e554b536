/*
 * Turns a possibly null HTML string into styled text; null renders as empty text.
 */
package app.citi.application.submit

import android.text.Html
import androidx.core.text.HtmlCompat

open class HtmlTextFormatter {

    open fun formatHtml(htmlString: String?): CharSequence {
        return Html.fromHtml(htmlString.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
