package app.payment.cardtype

object ExpiryDateFormatter {
    private const val EMPTY_STRING = ""

    class ExpiryDate(private val input: String) {
        private val parts = input.split("/")

        /**
         * Text before the first slash, or the whole input when it has none. toInt below throws on
         * an empty or non-digit value.
         */
        fun getYear() = parts.first()

        /**
         * Attempts to format an expiration date
         */
        fun formatExpiry(): String {
            // if the leading part exceeds the number of months, keep its first two digits,
            // or only its first digit if those still exceed it
            var formattedInput = if (getYear().toInt() > NUMBER_OF_MONTHS_IN_A_YEAR) {
                getYear().take(2).let {
                    if (it.toInt() > NUMBER_OF_MONTHS_IN_A_YEAR) {
                        getYear().take(1)
                    } else it
                }
            } else {
                getYear()
            }

            // Returned untouched when nothing was cut and there is no slash, e.g. "1" or "12".
            if (formattedInput != input) {
                // add padding to single months. ex the input would be 1, output: 01
                val yearPart = if (parts.size > 1) {
                    // Example: "3/24" gives "03/24".
                    parts.last()
                } else {
                    // With no slash, the cut-off digits become the year. Example: "135" gives
                    // "01/35".
                    getYear().removePrefix(formattedInput)
                }
                val month = String.format("%02d", formattedInput.toInt())
                formattedInput = "$month/$yearPart"
            }

            return formattedInput
        }

        companion object {
            private const val NUMBER_OF_MONTHS_IN_A_YEAR = 12
        }
    }
}
