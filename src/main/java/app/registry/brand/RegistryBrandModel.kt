/*
 * Wraps a RegistryBrand for data binding, settling the display name once at construction and
 * exposing it and the brand image id as nullable strings.
 */
package app.registry.brand

import app.databinding26.model.BaseDataModel
import com.eldaza.registry.network.response.RegistryBrand

class RegistryBrandModel(brand: RegistryBrand) : BaseDataModel() {
    private val brandName: String?
    private val imageIreId: String?

    init {
        // Matching is case-insensitive and checked in order, so "ALL-CLAD Cookware" becomes
        // "All-Clad", a name holding both keys takes the All-Clad branch, and a null name stays
        // null.
        brandName = when {
            brand.name?.contains(ALL_CLAD_KEY, ignoreCase = true) == true -> ALL_CLAD_BRAND_NAME
            brand.name?.contains(LENOX_KEY, ignoreCase = true) == true -> LENOX_BRAND_NAME
            else -> brand.name
        }

        imageIreId = brand.brandImage?.id?.toString()
    }

    fun getBrandName(): String? = brandName

    fun getImageIreId(): String? = imageIreId

    companion object {
        private const val ALL_CLAD_KEY = "all-clad"
        private const val ALL_CLAD_BRAND_NAME = "All-Clad"
        private const val LENOX_KEY = "lenox"
        private const val LENOX_BRAND_NAME = "Lenox"
    }

}
