package app.cyletra

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter used to filter input on a text input component based on a regex
 */
internal class RegexInputFilter(val regex: Regex) : InputFilter {
    /**
     * Filter out text which does not match the provided regex
     *
     * @param source Text coming in from the input.
     * @param start Start index of the text being entered.
     * @param end End index of the text being entered.
     * @param dest Text coming in previously.
     * @param dstart Start of the [dest] text.
     * @param dend End of the [dest] text.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // The whole incoming chunk must fully match, so one disallowed character drops the entire
        // typed or pasted text; returning "" rejects the insertion.
        return if (source != null && regex.matches(source)) {
            source
        } else {
            ""
        }
    }
}
