/*
 * Wraps a GraphQL product response with null-safe accessors for a basket row, and keeps the one
 * piece of mutable state, the selected quantity. Prices are found by type name in product.prices,
 * a missing price yields 0.0, and the formatted forms go through PriceFormatter. canIncrease and
 * canDecrease report the 1 to 30 range, but setQuantitySelected stores whatever it is given. That
 * setter calls notifyChange so that bound views re-read the quantity and the bound checks.
 */
package app.databinding18

import app.databinding26.model.BaseDataModel
import app.price.PriceFormatter
import com.eldaza.models.responses.BundledPricingPromotion
import com.eldaza.models.responses.WFWelviNix
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Data model for a product in the basket and its selected quantity.
 *
 */
open class BasketProductDataModel(
        private val product: GraphQLProductResponse,
        private val event: WFWelviNix,
        private val bundledPricingPromotion: BundledPricingPromotion,
        private val priceFormatter: PriceFormatter
) : BaseDataModel() {

    /**
     * Starts at 1, the same value as MINIMUM_QUANTITY.
     */
    private var quantitySelected: Int = 1

    fun getProduct(): GraphQLProductResponse {
        return product
    }

    fun getName(): String {
        return product.name ?: ""
    }

    fun getCustomerPrice(): Double {
        // The first entry typed "CustomerPrice" wins, and the non-local return exits with its
        // price. For example, prices [ListPrice 20.0, CustomerPrice 15.0] give 15.0; with no match
        // the result is 0.0.
        product.prices
                .firstOrNull { it.typeName == "CustomerPrice" }
                ?.let { return it.price }

        return 0.toDouble()
    }

    fun getFormattedCustomerPrice(): String {
        return priceFormatter.formatPrice(getCustomerPrice())
    }

    fun getListPrice(): Double {
        // Same lookup as getCustomerPrice, but for the "ListPrice" entry; with no such entry the
        // result is 0.0.
        product.prices
                .firstOrNull { it.typeName == "ListPrice" }
                ?.let { return it.price }

        return 0.toDouble()
    }

    fun getFormattedListPrice(): String {
        return priceFormatter.formatPrice(getListPrice())
    }

    fun getProductImageId(): String {
        return product.leadImage?.id.toString()
    }

    fun getManufacturerName(): String {
        return product.manufacturer?.name ?: ""
    }

    fun getPromoText(): String? {
        return product.promoText
    }

    fun getQuantitySelected(): Int {
        return quantitySelected
    }

    fun hasOptions(): Boolean {
        // Any option count other than zero means the product has options; BasketProductViewHolder
        // uses this to choose between Options and Add to cart.
        return product.optionConnection.optionConnectionMetadata.allOptionCount != 0
    }

    fun isInStock(): Boolean {
        return product.isInStock
    }

    fun hasManufacturer(): Boolean {
        return (product.manufacturer?.name ?: "").isNotEmpty()
    }

    fun hasName(): Boolean {
        return (product.name ?: "").isNotEmpty()
    }

    fun canDecrease(): Boolean {
        // With quantity 1 this is false; at 30, canIncrease is false instead.
        return quantitySelected > MINIMUM_QUANTITY
    }

    fun canIncrease(): Boolean {
        return quantitySelected < MAX_QUANTITY
    }

    fun isBundledPromoVisible(): Boolean {
        // Requires both the showBuyXForY flag and non-empty promoText; a null promoText yields
        // false through the elvis operator.
        return bundledPricingPromotion.showBuyXForY && product.promoText?.isNotEmpty() ?: false
    }

    fun setQuantitySelected(quantity: Int) {
        quantitySelected = quantity
        // notifyChange lets data-bound views pick up the new quantity.
        notifyChange()
    }

    companion object {

        private val MINIMUM_QUANTITY = 1

        /**
         * Public upper bound that canIncrease checks against.
         */
        const val MAX_QUANTITY = 30
    }
}
