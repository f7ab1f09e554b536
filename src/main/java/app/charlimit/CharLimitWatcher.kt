/*
 * Marks characters past a callback-supplied limit in the theme's error color, writes the text back
 * into the input and reports it to the callback. Only afterTextChanged does work, and only when
 * the spannable has a callback; the spannable's ignore flag alternates, so every second call just
 * clears it.
 */
package app.charlimit

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import app.design.token.TextColor
import app.ui.components.extensions.resolveColor
import com.eldaza.component.common.charlimit.TextInputSpannable

class CharLimitWatcher(
    private val spannable: TextInputSpannable,
    private val context: Context,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Unused, necessary to satisfy TextWatcher interface
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Unused, necessary to satisfy TextWatcher interface
    }

    override fun afterTextChanged(s: Editable) {
        // With no callback nothing runs and the ignore flag is left as it was.
        spannable.textChangeCallBack?.let { charLimitCallback ->
            if (spannable.ignore) {
                spannable.ignore = false
            } else {
                // Set before setText so that a change event raised by that write is skipped.
                spannable.ignore = true
                val limit = charLimitCallback.getLimit()
                val existingCharactersSize = spannable.text!!.length
                // For example, a limit of 500 with 520 characters colors indices 500 to 520; at
                // 500 or fewer, nothing is colored.
                if (limit < existingCharactersSize) {
                    s.setSpan(
                        ForegroundColorSpan(resolveColor(TextColor.ErrorColor, context).colorValue),
                        limit,
                        existingCharactersSize,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannable.setText(s)
                spannable.setSelection(existingCharactersSize)
                charLimitCallback.onTextUpdated(spannable.text.toString())
            }
        }
    }
}
