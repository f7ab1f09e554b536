/*
 * Hides most of a value such as an email address. getChars copies the source, then replaces
 * characters with bullets from the second one onward. It stops at the character right before an
 * '@', so that character and everything after it stay visible. get returns a bullet for every
 * index, so single-character reads and bulk copies can differ.
 */
package d.a.a.a.password

import android.text.GetChars
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * A PasswordTransformationMethod that masks every character except the first one,
 * stopping at the character right before an @ symbol
 */
internal class AtSignMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return AtSignMaskedText(source ?: "")
    }

    inner class AtSignMaskedText(private val source: CharSequence) : CharSequence, GetChars {

        override fun getChars(start: Int, end: Int, dest: CharArray?, destStart: Int) {
            TextUtils.getChars(source, start, end, dest, destStart)
            dest?.also { dest ->
                for (index in start until end) {
                    val destIndex = index - start + destStart
                    val afterDest = destIndex + 1
                    // Looks one slot ahead in dest. At the last slot of dest there is nothing
                    // after it, so no '@' can be found there.
                    val destCharAfter = if (afterDest < dest.size) dest[afterDest] else null

                    // Because && binds before ||, this breaks when the next character is '@' or
                    // destIndex has reached the array size. Tracing "abc@d" from 0: 'a' is kept,
                    // 'b' becomes a bullet, and at 'c' the '@' follows, so the result is "a•c@d".
                    if (destCharAfter != null && destCharAfter == AT_CHARACTER || dest.size == destIndex) {
                        break
                    }

                    // index is the source index, so the first character is kept visible only when
                    // the copy starts at the beginning of the text.
                    if (index != 0) {
                        dest[destIndex] = MASKED_DIGIT
                    }
                }
            }
        }

        override val length: Int
            get() = source.length

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return AtSignMaskedText(source.subSequence(startIndex, endIndex))
        }

        override fun get(index: Int): Char = MASKED_DIGIT
    }

    companion object {
        private const val MASKED_DIGIT = '•'
        private const val AT_CHARACTER = '@'
    }
}
