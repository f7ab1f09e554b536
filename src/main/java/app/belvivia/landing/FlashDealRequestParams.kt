/*
 * Request key for one page: offset is pageNumber times pageSize, so page 2 with size 48 asks for
 * offset 96 and limit 48.
 */
package app.belvivia.landing

import app.data.loader.key.RequestKey

data class FlashDealRequestParams(private val pageNumber: Int, private val pageSize: Int) : RequestKey {
    private val offset: Int
    val queryParams: Map<String, String>
    val params: Map<String, String>
        get() = queryParams

    init {
        offset = pageNumber * pageSize
        queryParams = mapOf("offset" to offset.toString(), "limit" to pageSize.toString())
    }
}
