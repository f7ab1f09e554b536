/*
 * Builds the GraphQL request for a product's cross-sell items, looked up by SKU. The query
 * declares a required String variable. It asks the product's cross_sell field, with feature
 * MANUFACTURER_COLLECTION, for each item's pricing, options with their images, reviews, order
 * quantities and flags. The class implements Serializable, so an instance can be serialized
 * together with its sku.
 */
package pdp.shopthecollection.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ShopTheCollectionQuery(private var sku: String) : GraphQlRequest, Serializable {

    /**
     * ${'$'} is a Kotlin template expression that produces a literal dollar sign, so the text
     * contains $sku as a GraphQL variable instead of Kotlin inserting a value. The alias means the
     * response carries the cross-sell data under the key shopTheCollectionCrossSell, not
     * cross_sell, so the parsing code must read that key. Any field added here must also be
     * handled where the response is mapped.
     */
    override val query: String
        get() =
"""query ShopTheCollectionQuery(${'$'}sku: String!) {
    product(sku: ${'$'}sku) {
        shopTheCollectionCrossSell: cross_sell(feature: MANUFACTURER_COLLECTION) {
            items {
                banner_type
                promo_text
                three_d_info {
                    model {
                        url
                    }
                }
                matchedOptions
                forced_quantity_multiplier
                default_quantity
                sku
                name
                default_options
                options {
                    optionCategories {
                        name
                        id
                        typeId
                        materialType
                        showOptionThumbnails
                        options {
                            id
                            name
                            upchargePrice {
                                customerPrice
                                specialSkuPerBoxOptionCost
                                everydayPrice
                            }
                            images {
                                image {
                                    id
                                    image_type
                                    product_image_type
                                    width
                                    height
                                }
                            }
                            thumbnailImage {
                                id
                                image_type
                                product_image_type
                                width
                                height
                            }
                        }
                    }
                }
                customer_reviews {
                    rating_count
                    average_rating_value
                }
                unitPrice {
                    customerPrice
                    everydayPrice
                    listPrice
                    currency
                    saleType
                }
                minimum_order_quantity
                selected_image_id
                b_suppl_or_manu_discontinued
                has_trade_price
            }
        }
    }
}"""

    /**
     * This returns the same constant for every instance, whatever the sku.
     */
    override val hash: String
        get() = "e31a3ed7345c733b23ec91d7d9fa9e84"
}
