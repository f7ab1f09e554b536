package app.catalog.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where a page of results sits in the whole: its number, how many items a page holds and how many
 * pages there are.
 */
class Pagination : Serializable {

    @SerializedName(value = "page", alternate = ["currentPage"])
    var page: Int = 1

    @SerializedName(value = "itemsPerPage", alternate = ["pageSize"])
    var itemsPerPage: Int = 0

    @SerializedName(value = "totalPages", alternate = ["pageCount"])
    var totalPages: Int = 0
}
