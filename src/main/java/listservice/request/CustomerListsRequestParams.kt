/*
 * Key for a customer lists request, exposing start page and page type directly and the other
 * values only through getQueryParams.
 */
package listservice.request

import app.data.loader.key.RequestKey

/**
 * Parameters of the customer lists request.
 */
data class CustomerListsRequestParams constructor(
    private val pageLength: Int,
    val startPage: Int,
    private val transactionId: String,
    private val listItemCount: Int,
    val pageType: String
) : RequestKey {

    /**
     * transactionId is the only field left out of the map.
     */
    fun getQueryParams(): Map<String, String> {
        return mapOf(
            "page_start" to startPage.toString(),
            "page_length" to pageLength.toString(),
            "item_count" to listItemCount.toString()
        )
    }
}
