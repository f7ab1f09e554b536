/*
 * Holds, in its companion object, a private log tag and four public error-message strings for null
 * or empty offer input; the open class adds nothing beyond them.
 */
package app.pdp

open class FinancingOfferSource {
    companion object {
        private const val TAG: String = "FinancingOfferDataParser"

        const val INPUT_ERROR_MESSAGE: String = "PLCC Offer Message is null"
        const val FINANCING_OFFER_ERROR_MESSAGE: String = "Financing offers is null"
        const val FINANCING_OFFERS_ERROR_MESSAGE: String = "Financing offers are null"
        const val FINANCING_OFFER_EMPTY_ERROR_MESSAGE: String = "Financing offers are empty"
    }

}
