/*
 * Maps the product add-to-cart action to its string key product_atc.
 */
package app.homepage3

enum class ProductActionType(val value: String) {
    PRODUCT_ADD_TO_CART("product_atc")
}
