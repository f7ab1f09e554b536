package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * WFBYOSelectableItem - this is an item/option of a section.
 * The selectable items are listed under a given [WFBYOSectionBase].
 *
 * @property sku sku of the given WFBYOSelectableItem
 * @property componentPrice numeric composite price of the item
 * @property dependentSKUs child service skus of the given WFBYOSelectableItem
 * @property name readable name of WFBYOSelectableItem
 * @property price floating-point, numeric (actually) price
 * @property priceAlternative alternative price text of select item
 * @property isRequired whether the item is required
 * @property serviceDescription service description of the item
 */
class WFBYOSelectableItem : BrowseSimpleResponse, Serializable {
    /**
     * The JSON key is composite_price though the property is componentPrice; both price fields
     * stay 0.0 when absent.
     */
    @SerializedName("composite_price")
    var componentPrice = 0.0
        private set

    @SerializedName("child_service_skus")
    var dependentSKUs: List<String> = emptyList()
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("price")
    var price = 0.0
        private set

    /**
     * Defaults to "" rather than null when the key is absent.
     */
    @SerializedName("price_alternative")
    var priceAlternative = ""
        private set

    /**
     * Used only in equals, hashCode and toString; read as a string, not a number.
     */
    @SerializedName("quantity")
    private var quantity: String? = null

    @SerializedName("is_required")
    var isRequired = false
        private set

    private var selected = false

    @SerializedName("service_description")
    var serviceDescription: List<String> = emptyList()
        private set

    @SerializedName("sku")
    var sku: String? = null
        private set

    /**
     * Includes the private quantity and selected fields, so two items with the same sku can still
     * be unequal.
     */
    @Suppress("ComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WFBYOSelectableItem) return false

        if (componentPrice != other.componentPrice) return false
        if (dependentSKUs != other.dependentSKUs) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (priceAlternative != other.priceAlternative) return false
        if (quantity != other.quantity) return false
        if (isRequired != other.isRequired) return false
        if (selected != other.selected) return false
        if (serviceDescription != other.serviceDescription) return false
        if (sku != other.sku) return false

        return true
    }

    override fun hashCode(): Int {
        var result = componentPrice.hashCode()
        result = 31 * result + dependentSKUs.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + priceAlternative.hashCode()
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (if (isRequired) 1 else 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + serviceDescription.hashCode()
        result = 31 * result + (sku?.hashCode() ?: 0)
        return result
    }

    @Suppress("ComplexMethod")
    override fun toString() = buildString {
        append("WFBYOSelectableItem(componentPrice=")
        append(componentPrice)
        append(", dependentSKUs=")
        append(dependentSKUs)
        append(", name=")
        append(name)
        append(", price=")
        append(price)
        append(", priceAlternative=")
        append(priceAlternative)
        append(", quantity=")
        append(quantity)
        append(", required=")
        append(isRequired)
        append(", selected=")
        append(selected)
        append(", serviceDescription=")
        append(serviceDescription)
        append(", sku=")
        append(sku)
        append(')')
    }
}
