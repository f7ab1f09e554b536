package app.pricing.calc

import com.eldaza.models.responses.ProductPrice

/**
 * Unified model for PriceCalculator
 */
data class PDPProductPriceResponse(
    val toggles: PDPProductPriceTogglesResponse,
    val price: ProductPrice?,
)
