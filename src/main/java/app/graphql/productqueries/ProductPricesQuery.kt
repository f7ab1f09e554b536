/*
 * Supplies a GraphQL request for a configured product's item price, its price at a requested
 * quantity, and its single-unit price. Each of the four constructor values has a matching declared
 * variable, and the query text stays the same whatever values they hold.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ProductPricesQuery(private var sku: String,
                         private var quantity: Int,
                         private var options: List<Int>,
                         private var useDefaultOptions: Boolean) : GraphQlRequest, Serializable {
    /**
     * The text is built on each read, but only from constants, so every instance returns identical
     * text. quantityPrice is requested twice with different arguments, so the second copy needs
     * the alias singleQuantityPrice, since GraphQL rejects same-named fields whose arguments
     * differ. With quantity 1, both blocks select the same data.
     */
    override val query: String get() {

        // Inside the ordinary string each \$ escapes to a plain dollar, so the header renders as
        // ProductPrices($sku: String!, $quantity: Int!, $options: [Int]!, $useDefaultOptions:
        // Boolean!). All four variables are required, and options must be a list, though its
        // entries may be null.
        return """query ProductPrices($${"sku: String!, \$quantity: Int!, \$options: [Int]!, \$useDefaultOptions: Boolean!"}) {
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
}"""
    }

    override val hash: String get() {
        return "541bdf6c700a9e5be46be727dd3f4d2c"
    }
}
