/*
 * Shows non-digit characters as typed and replaces each digit with a bullet. getTransformation
 * wraps the text in a view that masks on read, so the edited text itself is never changed, and a
 * null source becomes empty text. getChars and get apply the same digit test, and subSequence
 * wraps the slice again so masking carries over to it.
 */
package d.a.a.a.password

import android.text.GetChars
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * A PasswordTransformationMethod that masks all digits
 */
internal class AllDigitsMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return AllDigitsMaskedText(source ?: "")
    }

    inner class AllDigitsMaskedText(private val source: CharSequence) : CharSequence, GetChars {

        override fun getChars(start: Int, end: Int, dest: CharArray?, destStart: Int) {
            TextUtils.getChars(source, start, end, dest, destStart)
            dest?.also { dest ->
                for (i in start until end) {
                    // Maps the source index into the destination array. For example, start 2 and
                    // destStart 0 put source index 2 at dest[0].
                    val j = i - start + destStart

                    // Tests the character already copied into dest, which is the same source
                    // character.
                    if (Character.isDigit(dest[j])) {
                        dest[j] = '•'
                    }
                }
            }
        }

        override val length: Int
            get() = source.length

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return AllDigitsMaskedText(source.subSequence(startIndex, endIndex))
        }

        /**
         * Single-character reads return a bullet for a digit and the source character otherwise.
         */
        override fun get(index: Int): Char = source[index].let { if (Character.isDigit(it)) '•' else it }
    }

    companion object {
        private const val MASKED_DIGIT = '•'
    }
}
