/*
 * Masks at most six digits and leaves every other character, and any digit past that count, as
 * typed. Reads go through a wrapper created by getTransformation, with null treated as empty text,
 * so the edited text is never changed. get and getChars each count digits to decide which ones to
 * mask, and subSequence wraps the slice again so the slice's own digits are counted from its
 * start.
 */
package d.a.a.a.password

import android.text.GetChars
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * A PasswordTransformationMethod that masks the first [MAX_MASKED_DIGITS] digits
 */
internal class LimitedDigitsMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return LimitedDigitsMaskedText(source ?: "")
    }

    inner class LimitedDigitsMaskedText(private val source: CharSequence) : CharSequence, GetChars {
        override val length: Int
            get() = source.length

        /**
         * Single-character reads match getChars over the whole text: a bullet for one of the first
         * MAX_MASKED_DIGITS digits, and the source character otherwise.
         */
        override fun get(index: Int): Char = source[index].let {
            // Counts the digits before index on every call, so each read costs time in proportion
            // to index. For "a1234567", index 7 has six digits before it, so '7' is shown.
            val digitsBefore = source.take(index).count(Character::isDigit)
            if (Character.isDigit(it) && digitsBefore < MAX_MASKED_DIGITS) MASKED_DIGIT else it
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return LimitedDigitsMaskedText(source.subSequence(startIndex, endIndex))
        }

        override fun getChars(start: Int, end: Int, dest: CharArray?, destStart: Int) {
            TextUtils.getChars(source, start, end, dest, destStart)
            dest?.also { dest ->
                var maskedDigits = 0
                // The counter starts at zero on every call, so digits are counted from start
                // rather than from the beginning of the text. Copying "1234567" whole gives
                // "••••••7".
                for (i in start until end) {
                    val destIndex = i - start + destStart
                    if (Character.isDigit(dest[destIndex]) && maskedDigits < MAX_MASKED_DIGITS) {
                        dest[destIndex] = MASKED_DIGIT
                        maskedDigits++
                    }
                }
            }
        }
    }

    companion object {
        private const val MASKED_DIGIT = '•'
        /**
         * How many leading digits are hidden; any digits after the sixth stay visible.
         */
        private const val MAX_MASKED_DIGITS = 6
    }
}
