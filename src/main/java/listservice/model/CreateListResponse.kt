package listservice.model

import com.google.gson.annotations.SerializedName

/**
 * Response of creating a list
 */
data class CreateListResponse(
    @SerializedName("id")
    var listId: Long = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("item_count")
    var itemCount: Int? = 0,
    @SerializedName("is_public")
    var isPublic: Boolean? = null,
    @SerializedName("url")
    var url: String? = ""
)
