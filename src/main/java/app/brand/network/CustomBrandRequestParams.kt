/*
 * Has the same key shape as the regular brand params but holds custom brand ids; as a data class,
 * two keys are equal when all three fields are equal.
 */
package app.brand.network

import app.checkout.request.ProductPagination
import app.data.loader.key.RequestKey

/**
 * Parameter used in combination with the CustomBrandRequestGetter
 */
data class CustomBrandRequestParams(val brandsInput: CustomBrandsIdInput, val allowedComponents: List<String>,
                                    val pagination: ProductPagination) : RequestKey {

    /**
     * Rebuilt on each read; offset 40 and limit 20 give custom_brand_request_offset "40" and
     * custom_brand_request_limit "20".
     */
    val paginationParams: Map<String, String>
        get() = mapOf(
            CUSTOM_BRAND_OFFSET_KEY to pagination.offset.toString(),
            CUSTOM_BRAND_LIMIT_KEY to pagination.limit.toString()
        )

    companion object {
        private val CUSTOM_BRAND_OFFSET_KEY = "custom_brand_request_offset"
        private val CUSTOM_BRAND_LIMIT_KEY = "custom_brand_request_limit"
    }
}
