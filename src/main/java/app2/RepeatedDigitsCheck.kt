/*
 * False only when every digit is the same, like "111-11-1111"; text without digits passes.
 */
package app2

object RepeatedDigitsCheck : (String) -> Boolean{
    override fun invoke(text: String): Boolean {
        val cleanedSsn = text.stripNonDigits()
        val uniqueDigits = mutableSetOf<Int>()

        for (digit in cleanedSsn.indices) {
            val digitValue = cleanedSsn[digit].code
            uniqueDigits.add(digitValue)
        }

        return uniqueDigits.size != 1
    }

}
