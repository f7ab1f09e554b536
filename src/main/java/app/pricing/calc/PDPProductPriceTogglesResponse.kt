/*
 * Display flags PdpPriceCalculatorImpl copies from two feature toggles.
 */
package app.pricing.calc

data class PDPProductPriceTogglesResponse(
    val showOpenBox: Boolean,
    val showWallpaperPricingPerRoll: Boolean,
)
