/*
 * Gson model of one order line on a registry item, with the guest's full name. Equality, hashing
 * and toString use both fields, so two copies of the same JSON compare equal when their OrderItem
 * values do.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.OrderItem

open class RegistryOrderItem {

    @SerializedName("guestFullName")
    var guestFullName: String? = null
        private set

    @SerializedName("orderItem")
    var orderItem: OrderItem? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistryOrderItem) return false

        if (guestFullName != other.guestFullName) return false
        if (orderItem != other.orderItem) return false

        return true
    }

    /**
     * This hashes the same two fields that equals compares, with null counting as 0, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = guestFullName?.hashCode() ?: 0
        result = 31 * result + (orderItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegistryOrderItem(guestFullName=$guestFullName, orderItem=$orderItem)"
    }

}
