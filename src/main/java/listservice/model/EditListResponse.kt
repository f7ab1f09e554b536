package listservice.model

import com.google.gson.annotations.SerializedName

/**
 * List Edit Response is used to provide the  information of Lists after editing
 */
class EditListResponse {
    class EditListDetails {
        @SerializedName("urlBase")
        var baseUrl: String? = null

        @SerializedName("isPublic")
        var isPublic: Boolean? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("url")
        var url: String? = null
    }

    /**
     * Expected JSON shape is editList wrapping urlBase, isPublic, name and url; absent keys stay
     * null.
     */
    @SerializedName("editList")
    var editListDetails: EditListDetails? = null
}
