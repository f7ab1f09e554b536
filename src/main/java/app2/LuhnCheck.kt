package app2

object LuhnCheck : (String) -> Boolean {

    override fun invoke(text: String): Boolean {

        // Slots not filled from the input stay zero.
        val startDigits = IntArray(10)
        val endDigits = IntArray(10)
        val cleanedCardNumber = text.stripNonDigits()

        for (i in 0 until minOf(10, cleanedCardNumber.length)) {
            startDigits[i] = Character.getNumericValue(cleanedCardNumber[i])
        }
        // This range walks the last (up to) ten digits of the digit string
        for (i in cleanedCardNumber.length - 1 downTo maxOf(0, cleanedCardNumber.length - 10)) {
            endDigits[i - maxOf(0, cleanedCardNumber.length - 10)] = Character.getNumericValue(cleanedCardNumber[i])
        }

        // Rejects input whose first or last ten digits are ten distinct consecutive values, such
        // as "0123456789".
        return !hasDistinctConsecutiveDigits(startDigits, 10) && !hasDistinctConsecutiveDigits(endDigits, 10)
    }
}
