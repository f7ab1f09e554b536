package bindingadapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object TextViewBindings {

    @BindingAdapter(value = ["htmlWithClickableSpans", "clickableSpanList"], requireAll = true)
    @JvmStatic
    fun setHtmlWithClickableSpans(textView: TextView, html: Spanned, clickableSpanList: List<ClickableSpan>) {
        // LinkMovementMethod is required for clickable spans to receive taps; the transparent
        // highlight hides the pressed-link tint.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        val strBuilder = SpannableStringBuilder(html)
        // Each URLSpan is swapped for the clickable span at the same index, keeping its range and
        // flags. The list needs at least as many entries as the HTML has links, or the index
        // lookup throws; extra entries are ignored.
        strBuilder.getSpans(0, html.length, URLSpan::class.java)
                .onEachIndexed { index, strSpan ->
                    strBuilder.setSpan(
                            clickableSpanList[index], strBuilder.getSpanStart(strSpan),
                            strBuilder.getSpanEnd(strSpan), strBuilder.getSpanFlags(strSpan)
                    )
                    strBuilder.removeSpan(strSpan)
                }
        textView.text = strBuilder
    }

    /**
     * A linkify BindingAdapter that takes an XML text set, and renders any links inside of it with the given [MovementMethod]
     *
     * @param textView The TextView that the movement method should be applied to
     * @param movementMethod The movement method to activate at runtime
     */
    @BindingAdapter("autoLink")
    @JvmStatic
    fun setMovementMethodValue(textView: TextView, movementMethod: MovementMethod?) {
        textView.movementMethod = movementMethod
    }

    /**
     * Sets the text color of the [TextView] via a binding.
     *
     * @param view: [TextView] that will have its text color set
     * @param colorResId: resource containing a color value for this text color
     */
    @BindingAdapter("textColor")
    @JvmStatic
    @SuppressLint("ResourceType")
    fun setTextColorValue(view: TextView, colorResId: Int) {
        // Zero or negative ids are skipped and the current text color is kept.
        if (colorResId > 0) {
            view.setTextColor(ContextCompat.getColor(view.context, colorResId))
        }
    }
}
