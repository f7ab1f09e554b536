/*
 * GraphQL request that fetches products compatible with a basket, the cross-sell feature
 * BASKET_COMPATIBLE_PRODUCTS, for one SKU. For each product it asks for price, stock, rating,
 * image, promo and 3D model data. The query text is written with GraphQL variables, and the
 * constructor holds values matching them.
 */
package d.a.h.klarnaqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * sku and numberOfProductsToFetch match non-null GraphQL variables, while additionalSkus matches a
 * nullable list.
 */
class BasketCompatibleQuery(
    private var sku: String,
    private var additionalSkus: List<String>,
    private var numberOfProductsToFetch: Int,
) : GraphQlRequest, Serializable {

    /**
     * Built once when the object is created, unlike the getters in the other queries. Each ${"$"}
     * emits a literal dollar sign so GraphQL variable names escape Kotlin string templates, and
     * trimIndent strips the shared indentation. The aliases collection and anchorSku rename the
     * cross_sell and anchor_sku fields in the response.
     */
    override val query: String =
        """ 
    query BasketCompatible(${"$"}sku: String!, ${"$"}additionalSkus: [String], ${"$"}numberOfProductsToFetch: Int!) {
        product(sku: ${"$"}sku) {
            collection: cross_sell(
                feature: BASKET_COMPATIBLE_PRODUCTS
                additional_skus: ${"$"}additionalSkus
                number_of_products_to_fetch: ${"$"}numberOfProductsToFetch
            ) {
                items {
                    related_item_meta_data {
                        anchorSku: anchor_sku
                    }
                    banner_type
                    promo_text
                    three_d_info {
                        model {
                            files(format: GLTF) {
                                url
                                type
                            }
                        }
                    }
                    matchedOptions
                    sku
                    name
                    inventory {
                        stockStatus
                    }
                    customer_reviews {
                        average_rating_value
                        rating_count
                    }
                    unitPrice {
                        customerPrice
                        everydayPrice
                        listPrice
                        saleType
                    }
                    display_info {
                        priceCopy
                    }
                    leadImage {
                        id
                    }
                }
            }
        }
    }

        """.trimIndent()

    /**
     * Fixed hash string exposed through GraphQlRequest alongside the query.
     */
    override val hash = "185737685d55963ff20d1fe48e3f036d"
}
