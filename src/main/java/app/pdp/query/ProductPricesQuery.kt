/*
 * Builds the GraphQL request for a product's prices under a given option configuration and
 * quantity, and exposes the query text and a fixed hash through GraphQlRequest. The options list
 * and the useDefaultOptions flag are sent together as the configuration input object. The product
 * comes back with its per-item price plus two quantity price blocks. Both blocks request identical
 * fields, so the chosen quantity and a single unit come back in the same shape.
 */
package app.pdp.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * GraphQL request that fetches product prices given options and configuration.
 */
class ProductPricesQuery(
    private val sku: String,
    private val quantity: Int,
    private val options: List<Int>,
    private val useDefaultOptions: Boolean
) : GraphQlRequest, Serializable {
    /**
     * quantityPrice is requested twice with different arguments, which GraphQL allows only under
     * distinct response names, hence the singleQuantityPrice alias. With quantity 3, the response
     * carries quantityPrice for 3 and singleQuantityPrice for 1. The ${'$'} escapes keep the
     * variables literal.
     */
    override val query: String
        get() = """
            query ProductPrices(${'$'}sku: String!, ${'$'}quantity: Int!, ${'$'}options: [Int]!, ${'$'}useDefaultOptions: Boolean!) {
                product(sku: ${'$'}sku, configuration: { options: ${'$'}options, useDefaultOptions: ${'$'}useDefaultOptions }) {
                    itemPrice {
                        customerPrice
                        everydayPrice
                        listPrice
                    }
                    quantityPrice(quantity: ${'$'}quantity) {
                        currency
                        customerPrice
                        everydayPrice
                        listPrice
                        suggestedRetailPrice
                        appliedDiscount {
                            listDiscount {
                                percent
                                amount
                            }
                            appliedDiscountType
                            everydayDiscount {
                                percent
                                amount
                            }
                            suggestedRetailDiscount {
                                percent
                                amount
                            }
                        }
                        saleType
                    }
                    singleQuantityPrice: quantityPrice(quantity: 1) {
                        currency
                        customerPrice
                        everydayPrice
                        listPrice
                        suggestedRetailPrice
                        appliedDiscount {
                            listDiscount {
                                percent
                                amount
                            }
                            appliedDiscountType
                            everydayDiscount {
                                percent
                                amount
                            }
                            suggestedRetailDiscount {
                                percent
                                amount
                            }
                        }
                        saleType
                    }
                }
            }
        """.trimIndent()

    /**
     * Constant, whatever the sku, quantity and options are.
     */
    override val hash: String
        get() = "541bdf6c700a9e5be46be727dd3f4d2c"
}
