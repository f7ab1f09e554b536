/*
 * Serializable paging info in which Gson accepts camelCase or snake_case keys for each field.
 * Every count defaults to 0 when its key is absent.
 */
package app.catalog.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PageInfo2 : Serializable {
    @SerializedName(value = "itemsPerPage", alternate = ["items_per_page"])
    private val itemsPerPage: Int = 0

    @SerializedName(value = "currentPage", alternate = ["current_page"])
    val currentPage: Int = 0

    @SerializedName(value = "totalNumberOfPages", alternate = ["total_number_of_pages"])
    private val totalNumberOfPages: Int = 0
}
