/*
 * Holds one cart line of a financing request as fixed values. Equality and hashing cover all nine
 * constructor properties, so two items built from the same data compare equal and hash alike,
 * including when they hold separate but equal warranty objects.
 */
package app.offers.presentation

open class FinancingCartItem(
    val name: String,
    val quantity: Int,
    val sku: String,
    val warranty: FinancingWarranty?,
    val category: String,
    val unitPrice: Double,
    val leasable: Boolean,
    val isRegistry: Boolean,
    val itemUrl: String
) {

    /**
     * Checks every constructor property in turn and stops at the first mismatch. The warranty
     * check uses FinancingWarranty's own equals, and two null warranties match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancingCartItem) return false

        if (name != other.name) return false
        if (quantity != other.quantity) return false
        if (sku != other.sku) return false
        if (warranty != other.warranty) return false
        if (category != other.category) return false
        if (unitPrice != other.unitPrice) return false
        if (leasable != other.leasable) return false
        if (isRegistry != other.isRegistry) return false
        if (itemUrl != other.itemUrl) return false
        return true
    }

    /**
     * Folds the same properties that equals checks, multiplying by 31 at each step. This keeps the
     * hashes of equal items equal. A null warranty adds 0, and each boolean adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode();
        result = 31 * result + quantity;
        result = 31 * result + sku.hashCode();
        result = 31 * result + (warranty?.hashCode() ?: 0);
        result = 31 * result + category.hashCode();
        result = 31 * result + unitPrice.hashCode();
        result = 31 * result + (if (leasable) 1 else 0);
        result = 31 * result + (if (isRegistry) 1 else 0);
        result = 31 * result + itemUrl.hashCode();
        return result
    }

    /**
     * Prints every property for logging. The label reads FinancingCartItemDataModel rather than
     * this class's own name.
     */
    override fun toString(): String {
        return "FinancingCartItemDataModel(" +
                "name=$name, quantity=$quantity, sku=$sku, warranty=$warranty, category=$category, " +
                "unitPrice=$unitPrice, leasable=$leasable, isRegistry=$isRegistry, itemUrl=$itemUrl)"
    }

    /**
     * The companion is empty, but it lets other code attach extension members to
     * FinancingCartItem.Companion.
     */
    companion object
}
