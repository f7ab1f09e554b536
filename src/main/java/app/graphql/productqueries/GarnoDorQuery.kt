/*
 * Builds a GraphQL operation that sends a SKU, an ireId, a price and a classId as one inline input
 * object and reads back recommended products with their 3D model, placement, inventory, rating and
 * unit price fields. Like the other query classes, it exposes only a fixed hash and a constant
 * query string through GraphQlRequest, and the constructor values are never written into that
 * text.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * All four properties are non-null and the operation declares every variable with !, so Kotlin
 * Float maps to GraphQL Float! and each Int maps to Int!.
 */
class GarnoDorQuery(
    private val sku: String,
    private val ireId: Int,
    private val price: Float,
    private val classId: Int
) : GraphQlRequest, Serializable {

    override val hash: String get() = "0e93a1dd63f79718d77ac01ccb69aebf"

    /**
     * The result sits under the alias OOSProductRecommendationSearch and has_trade_price comes
     * back as b_use_trade_price, so parsing code must read those alias names. GraphQL ignores the
     * commas in the placement selection.
     */
    override val query: String get() =
        """query garnoDor(${'$'}sku: String!, ${'$'}ireId: Int!, ${'$'}price: Float!, ${'$'}classId: Int!) {
    OOSProductRecommendationSearch: veldeNix {
        oosProductRecommendation(oos_recommendations_request: {sku: ${'$'}sku, ire_id: ${'$'}ireId, price: ${'$'}price, class_id: ${'$'}classId}) {
            recommendationSource
            recommendedProducts {
                name
                sku
                three_d_info {
                    model {
                        url
                        primaryImage {
                            id
                        }
                        dimensions {
                            dim_x
                            dim_y
                            dim_z
                        }
                    }
                    placement {
                        allowedSurfaces,
                        canBeStacked,
                        canBeStackedOn,
                        isFlatAgainstSurface,
                        shouldCutout
                    }
                }
                average_overall_rating
                leadImage {
                    id
                }
                master_class {
                    id
                    name
                }
                num_star_ratings
                promo_text
                display_kit_as_simple_sku
                is_kit
                url
                manufacturer {
                    shortName
                    name
                }
                inventory {
                  stockStatus
                  available_quantity
                  display_quantity
                  backInStockDate
                  out_of_stock_ordering_mode
                }
                customer_reviews {
                    average_rating_value
                    rating_count
                }
                unitPrice {
                    customerPrice
                    listPrice
                    suggestedRetailPrice
                    saleType
                    everydayPrice
                }
                b_use_trade_price: has_trade_price
            }
        }
    }
}
"""
}
