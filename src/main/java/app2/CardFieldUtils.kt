/*
 * Provides shared validation helpers for card application form fields: regex patterns, an
 * InputFilter factory that restricts typed text, digit-only normalization, and checks that return
 * a check-mark drawable id or null. stripNonDigits underlies the length and value checks, so
 * formatting characters never count toward a field's length.
 */
package app2

import android.text.InputFilter
import android.text.Spanned

const val LOG_DOMAIN_WFCC = "WFCC_DOMAIN:"

const val ALPHA_NUMERIC_AND_ACCENT_REGEX = "[0-9a-zA-Z\\u00C0-\\u00FF ]*"

const val ALPHABET_AND_ACCENT_REGEX = "[a-zA-Z\\u00C0-\\u00FF ]*"
const val DIGITS_ONLY_REGEX = "[0-9]*"
const val DIGITS_AND_DASH_REGEX = "[0-9-]*"
const val TERMS_AND_CONDITIONS_LINK_PROD = "https://cards.example/acq/apply/fetchPdf.action?sc=79205&langId=EN"
const val TERMS_AND_CONDITIONS_LINK_DEV = "https://cards-uat.example/acq/apply/fetchPdf.action?sc=79402&langId=EN"

const val ERROR = "ERROR"
const val CARD_APPROVED = "CARD_APPROVED"
const val CARD_DUPLICATE = "CARD_DUPLICATE"
const val CARD_APPROVED_WITHOUT_TOKEN = "CARD_APPROVED_WITHOUT_TOKEN"
const val CARD_EXISTING = "CARD_EXISTING"


// True when the first len values are distinct and form a run of consecutive integers
fun hasDistinctConsecutiveDigits(array: IntArray, len: Int): Boolean {
    // Example: [4,5,6] with len 3 spans 6-4=2 and fills slots 0, 1 and 2, so it returns true;
    // [4,4,6] also spans 2 but hits slot 0 twice, so it returns false.
    if(len < 1) return false

    if( array.slice(0..len-1).maxOrNull()!! - array.slice(0..len-1).minOrNull()!! != len-1) return false // values must span exactly len consecutive numbers

    val digits = BooleanArray(len)

    for (i in 0 until len) {
        if (digits[array[i]-array.slice(0..len-1).minOrNull()!!]) {
            return false  // Repeating digit found
        }
        digits[array[i]-array.slice(0..len-1).minOrNull()!!] = true
    }

    return true  // No repeating digits found
}


fun createRegexFilter(regex: Regex): Array<InputFilter> = arrayOf(
    object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            source?.let {
                // The whole inserted text is either accepted unchanged or rejected entirely by
                // returning an empty replacement.
                if (it.matches(regex)) {
                    return it
                }
            }
            return ""
        }
    }
)

fun checkMaxValue(text: String, length: Int, maxValue: Long = Long.MAX_VALUE): Int? {
    text.stripNonDigits().let {
        // Example: "12-34" with length 4 strips to "1234" and yields the check mark.
        if (it.length == length || (it.isNotEmpty() && it.toLong() > maxValue)) {
            return DrawableIds.credit_card_application_check_mark
        }
        return null
    }
}

fun checkRequiredText(isOptional: Boolean, text: String): Int? {
    if (isOptional || text.isEmpty()) {
        return null
    }
    return DrawableIds.credit_card_application_check_mark
}


fun String.stripNonDigits(): String {
    return this.replace("[^0-9]".toRegex(), "")
}
