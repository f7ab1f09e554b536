package app.pricing.calc

/**
 * The PDP product prices source that the product price calculator reads; PdpPriceCalculatorImpl
 * implements it.
 */
interface PriceCalculatorContract {
    fun fetchPdpPrices(sku: String, selectedOptionIds: List<Long>, onSuccess: (PDPProductPriceResponse) -> Unit)
}
