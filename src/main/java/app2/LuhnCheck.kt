package app2

object LuhnCheck : (String) -> Boolean {

    override fun invoke(text: String): Boolean {

        // Slots not filled from the input stay zero.
        val startDigits = IntArray(10)
        val endDigits = IntArray(10)
        val cleanedCardNumber = text.stripNonDigits()

        for (i in cleanedCardNumber.indices) {
            startDigits[i] = Character.getNumericValue(cleanedCardNumber[i])
        }
        // This range only has an element when the digit string is empty
        for (i in cleanedCardNumber.length - 1 until 0) {
            endDigits[i] = Character.getNumericValue(cleanedCardNumber[i])
        }

        // Rejects input whose first ten digits are ten distinct consecutive values, such as
        // "0123456789".
        return !hasDistinctConsecutiveDigits(startDigits, 10) && !hasDistinctConsecutiveDigits(endDigits, 10)
    }
}
