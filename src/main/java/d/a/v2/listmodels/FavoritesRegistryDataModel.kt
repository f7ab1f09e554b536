/*
 * Wraps a registry response as a list view model. init copies the couple image, the total item
 * count, the list id and up to five image ids out of the nested item list. The name, registry id
 * and registry item count are read live from the wrapped registry. Equality, hashing and text form
 * rest on the wrapped registry alone.
 */
package d.a.v2.listmodels

import com.eldaza.registry.network.response.Registry

class FavoritesRegistryDataModel(private val registryItems: Registry) : ListDataModel() {


    init {
        coupleImage = registryItems.coupleImage
        // A missing level anywhere in the itemList chain yields 0 for the count and the id. Image
        // slot i takes the selected product image id of edge i, or null when the edge or any link
        // down to the id is missing.
        itemCount = registryItems.itemList?.items?.totalCount ?: 0
        listId = registryItems.itemList?.listId ?: 0
        imageIds = imageIds.mapIndexed { index, _ ->
            registryItems.itemList?.items?.edges?.getOrNull(index)
                ?.node?.registryProduct?.product?.selectedImageId?.toString()
        }
    }

    /**
     * Reads the registry's own itemCount, which is a separate field from the totalCount copied
     * into itemCount in init.
     */
    fun getRegistryItemCount(): Int =
        registryItems.itemCount

    fun getRegistryName(): String =
        registryItems.name

    val registryId: Int
        get() = registryItems.registryId


    /**
     * The fields copied in init are derived from registryItems, so comparing it alone keeps equals
     * and hashCode consistent with each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritesRegistryDataModel) return false

        if (registryItems != other.registryItems) return false

        return true
    }

    override fun hashCode(): Int {
        return registryItems.hashCode()
    }

    override fun toString(): String {
        return "FavoritesRegistryDataModel(registryItems=$registryItems)"
    }
}
