/*
 * InputFilter that keeps only letters, editing spannable input in place and copying other input.
 */
package app2

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

/*
 * Input filter to filter only letter characters
 */
class LetterOnlyFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        return when (source) {
            is SpannableStringBuilder -> {
                // Walks backward so deleting a character never shifts the indices still to be
                // visited.
                for (i in end - 1 downTo start) {
                    if (!Character.isLetter(source[i])) {
                        source.delete(i, i + 1)
                    }
                }
                source
            }
            null -> ""
            else -> {
                // Copies every letter of the whole source, not only the start to end range.
                StringBuilder().apply {
                    for (element in source) {
                        if (Character.isLetter(element)) append(element)
                    }
                }
            }
        }
    }
}
