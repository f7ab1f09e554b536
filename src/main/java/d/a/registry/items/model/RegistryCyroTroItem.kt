/*
 * Gson model of one item together with its order lines and status codes. equals, hashCode and
 * toString cover all five properties, so two deserialized copies of the same JSON compare equal as
 * long as their RegistryItem and order lists do. Numeric codes default to 0 and the flag to false
 * when absent.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName

open class RegistryCyroTroItem {

    @SerializedName("registryItem")
    val registryItem: RegistryItem? = null

    @SerializedName("registryOrderItems")
    val registryOrderItems: List<RegistryOrderItem>? = null

    @SerializedName("itemStatusCode")
    val itemStatusCode: Int = 0

    @SerializedName("deliveryStatusCode")
    val deliveryStatusCode: Int = 0

    @SerializedName("hasRegistrantOrder")
    val hasRegistrantOrder: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistryCyroTroItem) return false

        if (registryItem != other.registryItem) return false
        if (registryOrderItems != other.registryOrderItems) return false
        if (itemStatusCode != other.itemStatusCode) return false
        if (deliveryStatusCode != other.deliveryStatusCode) return false
        if (hasRegistrantOrder != other.hasRegistrantOrder) return false

        return true
    }

    /**
     * Worked example: with both references null, itemStatusCode 2, deliveryStatusCode 3 and
     * hasRegistrantOrder true, the steps go 0, then 0, then 2, then 31*2+3 = 65, then 31*65+1 =
     * 2016. The boolean counts as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = registryItem?.hashCode() ?: 0
        result = 31 * result + (registryOrderItems?.hashCode() ?: 0)
        result = 31 * result + itemStatusCode
        result = 31 * result + deliveryStatusCode
        result = 31 * result + (if (hasRegistrantOrder) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RegistryCyroTroItem(registryItem=$registryItem, registryOrderItems=$registryOrderItems, itemStatusCode=$itemStatusCode, deliveryStatusCode=$deliveryStatusCode, hasRegistrantOrder=$hasRegistrantOrder)"
    }
}
