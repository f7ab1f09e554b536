package app.pricing.calc

/**
 * Contextual data for the price calculator requests
 */

sealed class PDPPriceCalculatorContextualData {
    /**
     * Single case, passed as ContextualInfo for both the subscription and the repository call.
     */
    object FetchData : PDPPriceCalculatorContextualData()
}
