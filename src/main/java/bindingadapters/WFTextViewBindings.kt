package bindingadapters

import android.graphics.Paint
import android.text.Html
import androidx.databinding.BindingAdapter
import com.eldaza.eldaza.common.views.textview.WFTextView

object WFTextViewBindings {
    private const val ANIMATION_REPEAT_COUNT = 1
    private const val ANIMATION_STARTING_TEXT_SIZE = 18f
    private const val ANIMATION_ENDING_TEXT_SIZE = 20f
    private const val ANIMATION_START_DELAY = 100L
    private const val ANIMATION_DURATION = 300L

    @BindingAdapter("strikethrough")
    @JvmStatic
    fun setStrikethrough(view: WFTextView, strikethrough: Boolean) {
        // Only sets the flag; binding false never clears a strikethrough applied earlier.
        if (strikethrough) {
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Used to set text from HTML to a TextView
     * @param textView TextView to set the HTML tags for and set the text to
     * @param s String to be converted to SPANNED type and set as its text
     */
    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(textView: WFTextView, s: String?) {
        // A null input renders as empty text. Each "<span" opens a double-small superscript, and
        // since "span>" also matches "</span>", each close ends it and appends a space.
        textView.text = Html.fromHtml(
                s?.replace("[su]", "<small><small><u><sup>")
                        ?.replace("[/su]", "</small></small></u></sup>")
                        ?.replace("[s]", "<small><small><sup>")
                        ?.replace("[/s]", "</small></small></sup>")
                        ?.replace("<span", "<small><small><sup")
                        ?.replace("span>", "small></small></sup> ")
                        ?: "",
                Html.FROM_HTML_MODE_LEGACY
        )
    }

    @BindingAdapter("underline")
    @JvmStatic
    fun setUnderline(textView: WFTextView, underline: Boolean) {
        // As with strikethrough, false leaves an existing underline flag set.
        if (underline) {
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
