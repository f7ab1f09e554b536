/*
 * Builds a GraphQL request for a product's prices under a chosen option configuration: item price,
 * price at the requested quantity and price at one unit, each with discount details. The
 * constructor values stay in the Serializable object, and the query text only names the variables.
 */
package app.graphql.productprice

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * GraphQL implementation class for Product Prices Query
 *
 * @property sku The product sku
 * @property quantity The product quantity
 * @property options The list of selected product option IDs
 * @property useDefaultOptions A flag to indicate whether the product's default option IDs should be used.
 */
class ProductPricesQuery(
    private var sku: String,
    private var quantity: Int,
    private var options: List<Int>,
    private var useDefaultOptions: Boolean
) : GraphQlRequest, Serializable {

    /**
     * Each ${"$"} yields a literal dollar sign in the raw string. All four variables are non-null,
     * though options may be an empty list. The second quantityPrice is aliased singleQuantityPrice
     * with quantity fixed at 1, because the same field can only be requested twice with different
     * arguments under an alias.
     */
    override val query: String get() = """query ProductPrices(${"$"}sku: String!, ${"$"}quantity: Int!, ${"$"}options: [Int]!, ${"$"}useDefaultOptions: Boolean!) {
    product(sku: ${"$"}sku, configuration: { options: ${"$"}options, useDefaultOptions: ${"$"}useDefaultOptions }) {
        itemPrice {
            customerPrice
            everydayPrice
            listPrice
        }
        quantityPrice(quantity: ${"$"}quantity) {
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

    /**
     * Fixed literal, returned unchanged on every read and not computed from the query text.
     */
    override val hash: String get() = "541bdf6c700a9e5be46be727dd3f4d2c"

}
