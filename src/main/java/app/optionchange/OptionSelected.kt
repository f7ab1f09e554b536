/*
 * Immutable event describing a chosen product option, built only through create. create derives
 * the cost, SKU and image URL from the option and the category id. Equality and hashing use only
 * the category id and the option id, so two events for the same option compare equal whatever
 * their other fields hold.
 */
package app.optionchange

import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.WFProductOption
import java.math.BigDecimal

class OptionSelected private constructor(
    val selectedProductOption: WFProductOption,
    val optionCategoryId: String,
    val cost: BigDecimal,
    val sku: String,
    val optionId: Long,
    val isCascadeDown: Boolean,
    val productOptionMap: HashMap<String, List<WFProductInventory>>,
    val imageUrl: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as OptionSelected
        return (optionCategoryId == that.optionCategoryId && optionId == that.optionId)
    }

    override fun hashCode(): Int {
        var result = optionCategoryId.hashCode()
        // Combines only the fields that equals compares, so equal events always produce the same
        // hash.
        result = 31 * result + optionId.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun create(
            optionCategoryId: String,
            selectedProductOption: WFProductOption,
            isCascadeDown: Boolean,
            productOptionMap: HashMap<String, List<WFProductInventory>>,
        ): OptionSelected {
            // A null cost becomes zero. For the SKU, "A12_3_color" splits into A12, 3 and color,
            // giving "A12". An id with no underscore is its own SKU. An empty id, or one made only
            // of underscores, leaves an empty array, and indexing it throws.
            val cost = selectedProductOption.cost ?: BigDecimal.ZERO
            // The SKU is the part of the category id before the first underscore
            val sku = optionCategoryId.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
            val optionId = selectedProductOption.optionId
            // The thumbnail chain falls back to an empty string only when both the swatch and
            // visual thumbnails are null.
            val imageUrl = selectedProductOption.swatchOptionThumbnail
                ?: selectedProductOption.visualOptionThumbnail
                ?: ""

            return OptionSelected(
                selectedProductOption,
                optionCategoryId,
                cost,
                sku,
                optionId,
                isCascadeDown,
                productOptionMap,
                imageUrl,
            )
        }
    }
}
