/*
 * Keys a bundle promotion request by its event query and transaction id, and gives a fixed
 * description of the query for error reporting.
 */
package welvinix.repository

import app.dailysales.query.EventBrowseQuery
import app.data.loader.key.RequestKey

data class BundleQueryParams(
    val eventBrowseBundledPromotionQuery: EventBrowseQuery,
    val transactionId: String
) : RequestKey {
    /**
     * The map is constant and ignores both fields; its hash must match the one BundleGraphQLGetter
     * sends.
     */
    fun toQueryParams(): Map<String, String> {
        return mapOf(
            "bundle_query_hash" to "776f02383e2e5c39c45722741c8704aa",
            "bundle_query_string" to "query eventBrowseQuery(\$eventInput: eventInput) {\n  event(eventInput: \$eventInput) {\n    bundledPricingPromotion {\n        quantity\n        quantityApplied\n        qualifyingBasketSkus {\n            sku\n        }\n        promotionValue\n        dollarMinAmount\n        dollarApplied\n        showOrnamentShop\n        showDollarThreshold\n        showBuyXForY\n        buyXforYMessage\n    }\n  }\n}\n"
        )
    }
}
