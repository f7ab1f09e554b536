package app.features

/**
 * The store's feature switches that price formatting reads.
 */
interface StoreFeatureProvider {
    /** Whether whole prices are shown without their fraction digits, e.g. "$17" for 17.00. */
    val isAbbreviatedPricingEnabled: Boolean
}
