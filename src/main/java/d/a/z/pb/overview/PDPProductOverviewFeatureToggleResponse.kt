package d.a.z.pb.overview

/**
 * Holds the feature toggle that enables the FAQ section on the product page.
 */
data class PDPProductOverviewFeatureToggleResponse(val enableFaqOnPDP: Boolean)
