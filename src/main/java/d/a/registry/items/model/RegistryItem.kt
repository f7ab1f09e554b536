/*
 * Gson model of one item on a registry. It records how many were requested and fulfilled, which
 * product it refers to (a catalog RegistryProduct, or private clipped or uploaded product data),
 * selected options and group-gift contribution totals. Public properties have private setters, so
 * values come from deserialization. Several fields are private with no accessor. When a key is
 * absent, the defaults of 0, false, "" or null are kept.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Category
import com.eldaza.registry.network.response.ItemList

open class RegistryItem {

    @SerializedName("objectKey")
    val objectKey: String  = ""

    @SerializedName("dateCreated")
    var dateCreated: String? = null
        private set

    /**
     * quantityRequested and quantityFulfilled both default to 0, so an item whose JSON omits both
     * reads as 0 fulfilled out of 0 requested.
     */
    @SerializedName("quantityRequested")
    var quantityRequested: Int = 0
        private set

    @SerializedName("quantityFulfilled")
    var quantityFulfilled: Int = 0
        private set

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("registryProduct")
    var registryProduct: RegistryProduct? = null
        private set

    @SerializedName("clippedProduct")
    private var clippedProduct: ClippedProduct? = null

    @SerializedName("uploadedProduct")
    private var uploadedProduct: UploadedProduct? = null

    @SerializedName("b_suppl_or_manu_discontinued")
    private var isDiscontinued: Boolean = false

    @SerializedName("itemId")
    var itemId: Long = 0
        private set

    @SerializedName("selectedOptionIds")
    var selectedOptionIds: List<Long>? = null
        private set

    @SerializedName("isGroupGiftEnabled")
    var isGroupGiftEnabled = false
        private set

    @SerializedName("isMostWanted")
    var isMostWanted: Boolean = false
        private set

    @SerializedName("mappedChecklistCategory")
    var mappedChecklistCategory: Category? = null
        private set

    /**
     * If the JSON omits them, currentContributionTotal stays 0.0 and contributorCount stays 0.
     */
    @SerializedName("currentContributionTotal")
    var currentContributionTotal: Double = 0.0
        private set

    @SerializedName("contributorCount")
    var contributorCount: Int = 0
        private set

    @SerializedName("list")
    private var list: ItemList? = null

    @SerializedName("type")
    private var type: Int = 0


    enum class FulfillmentStatus {
        NOT_FULFILLED,
        PARTIALLY_FULFILLED,
        PARTIALLY_CONTRIBUTED,
        FULFILLED,
        FULLY_CONTRIBUTED
    }

    companion object {
        const val GROUP_GIFT_SKU = "WFRG1000"
    }
}
