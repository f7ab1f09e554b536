/*
 * Carries the brand ids, allowed component names and pagination for one brand page request; as a
 * data class, two keys are equal when all three fields are equal.
 */
package app.brand.network

import app.checkout.request.ProductPagination
import app.data.loader.key.RequestKey

/**
 * Parameter used in combination with the BrandRequestGetter
 */
data class BrandRequestParams(val brandsInput: BrandsInput, val allowedComponents: List<String>,
                              val pagination: ProductPagination) : RequestKey {

    /**
     * Rebuilt on each read; offset 0 and limit 20 give brand_request_offset "0" and
     * brand_request_limit "20".
     */
    val paginationParams: Map<String, String>
        get() = mapOf(
            BRAND_OFFSET_KEY to pagination.offset.toString(),
            BRAND_LIMIT_KEY to pagination.limit.toString()
        )

    companion object {
        private val BRAND_OFFSET_KEY = "brand_request_offset"
        private val BRAND_LIMIT_KEY = "brand_request_limit"
    }
}
