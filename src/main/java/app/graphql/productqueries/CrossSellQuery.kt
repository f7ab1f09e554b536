/*
 * Builds the text of a GraphQL operation that fetches cross-sell items for one product, together
 * with a fixed hash string, through the two GraphQlRequest properties. The query getter returns
 * the same raw string on every call, so the constructor values never appear in the text. Instead,
 * the operation declares variables with matching names, $sku and $numberOfProductsToFetch. The
 * class is Serializable, so both stored constructor values are serialized with it.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * sku is nullable here and the operation declares $sku: String without !, so a null SKU is
 * accepted, while $numberOfProductsToFetch is Int! to match the non-null Int.
 */
class CrossSellQuery(private val sku: String?, private val numberOfProductsToFetch: Int) : GraphQlRequest, Serializable {

    /**
     * A literal constant; nothing in this class derives it from the query text or from the
     * constructor values.
     */
    override val hash: String get() = "41463cc2e23e27c829da463b6dc44930"

    /**
     * The two fragments must stay in the same document as the operation that spreads them.
     * displayPriceFields handles four display shapes, and any other shape returns only __typename.
     * Results are aliased to wayday_flash_sales and limited to the VELVILOR feature. Reviews
     * are requested with use_stars_only set to true.
     */
    override val query: String get() {
        // Backslash escapes do not work inside a raw string, so ${'$'} writes a literal dollar
        // sign; a bare $sku would instead insert the Kotlin property's value into the query text.
        return """fragment singlePriceFields on SFPricing_SinglePrice {
    __typename
    currency
    label
    measurement
    value
}

fragment displayPriceFields on SFPricing_DisplayPriceInterface {
    __typename
    display {
        __typename
        ... on SFPricing_RangePrice {
            min {
                ...singlePriceFields
                __typename
            }
            max {
                ...singlePriceFields
                __typename
            }
            __typename
        }
        ... on SFPricing_PriceRestriction {
            restrictionReason
            __typename
        }
        ... on SFPricing_SinglePrice {
            ...singlePriceFields
            __typename
        }
        ... on SFPricing_StartingPrice {
            min {
                ...singlePriceFields
                __typename
            }
            __typename
        }
    }
}

query WayDayCrossSellQuery(${'$'}sku: String, ${'$'}numberOfProductsToFetch: Int!) {
    product(sku: ${'$'}sku) {
        wayday_flash_sales: cross_sell(
           feature: VELVILOR
           number_of_products_to_fetch: ${'$'}numberOfProductsToFetch
        ) {
            items {
                sku
                name
                manufacturer {
                    name
                }
               customer_reviews(use_stars_only: true) {
                   rating_count
                   rating_discrete
               }
               leadImage {
                   id
               }
                pricing {
                    __typename
                    customerPrice {
                        ...displayPriceFields
                        appliedPromotion
                        __typename
                    }
                    listPrice {
                        ...displayPriceFields
                        __typename
                    }
                    pricePerItem {
                        ...displayPriceFields
                        __typename
                    }
                }
            }
        }
    }
}
"""
    }
}
