package app.brand.network

import app.data.loader.key.RequestKey

/**
 * Parameter used in combination with the ShopByAttributeRequestGetter: the brand and the colour
 * its shop-by-attribute products are filtered by.
 */
data class ShopByAttributeRequestParams(val brandsInput: BrandsInput, val selectedColor: String) : RequestKey {

    val filterParams: Map<String, String>
        get() = mapOf(SELECTED_COLOR_KEY to selectedColor)

    companion object {
        private const val SELECTED_COLOR_KEY = "shop_by_attribute_selected_color"
    }
}
