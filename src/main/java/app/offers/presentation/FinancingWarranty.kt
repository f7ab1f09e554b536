/*
 * Holds a warranty's name, price and SKU as fixed values, with equality and hashing over all
 * three. FinancingCartItem relies on this when it compares or hashes its optional warranty.
 */
package app.offers.presentation

class FinancingWarranty(
    val name: String,
    val price: Double,
    val sku: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancingWarranty) return false

        if (name != other.name) return false
        if (price != other.price) return false
        if (sku != other.sku) return false

        return true
    }

    /**
     * Combines the same three fields that equals checks, so equal warranties give equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode();
        result = 31 * result + price.hashCode();
        result = 31 * result + sku.hashCode();
        return result
    }

    override fun toString(): String {
        return "FinancingWarrantyDataModel(name=$name, price=$price, sku=$sku)"
    }

    companion object
}
