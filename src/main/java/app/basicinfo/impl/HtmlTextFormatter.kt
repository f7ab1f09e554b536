/*
 * Renders text as HTML only when it contains a tag-like run. For example, "a <b>x</b>" is parsed,
 * while "5 < 6" is returned unchanged.
 */
package app.basicinfo.impl

import android.text.Html
import app.basicinfo.TextFormatter
import java.util.regex.Pattern

class HtmlTextFormatter: TextFormatter {

    private val htmlRegex = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL)

    override fun formatText(text: CharSequence): CharSequence {
        return if (htmlRegex.matcher(text).matches()) {
            Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            text
        }
    }
}
