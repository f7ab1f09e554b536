/*
 * Link span that draws in the resolved primary label colour without an underline; subclasses
 * supply onClick, and a null context leaves the paint untouched.
 */
package app.disclosure

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import app.design.token.TextColor.FontColor
import app.ui.components.extensions.resolveColor

abstract class PrimaryLinkSpan(private val context: Context?) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        context?.run {
            ds.color = FontColor.PrimaryLabelFontColor.resolveColor(this).colorValue
            ds.isUnderlineText = false
        }
    }
}
