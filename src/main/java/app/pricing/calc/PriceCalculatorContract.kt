package app.pricing.calc

/**
 * Marker interface with no members; PdpPriceCalculatorImpl implements it.
 */
interface PriceCalculatorContract
