/*
 * Gson model grouping registry ids with their items connection. equals, hashCode and toString are
 * based on the values of both fields.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName

class RegistryCyroTro {

    @SerializedName("registryIds")
    private var registryIds: List<Int>? = null

    @SerializedName("itemsConnection")
    var itemConnection: RegistryItemsConnection? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistryCyroTro) return false

        if (registryIds != other.registryIds) return false
        if (itemConnection != other.itemConnection) return false

        return true
    }

    /**
     * This combines the same two fields that equals compares, counting null as 0, so two equal
     * objects get the same hash. Both fields null gives 31*0+0 = 0.
     */
    override fun hashCode(): Int {
        var result = registryIds?.hashCode() ?: 0
        result = 31 * result + (itemConnection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegistryCyroTro(registryIds=$registryIds, itemConnection=$itemConnection)"
    }

}
