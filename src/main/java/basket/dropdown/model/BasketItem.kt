/*
 * Gson model for one basket entry; private setters leave Gson's deserialization as the only writer
 * of its fields.
 */
package basket.dropdown.model

import com.google.gson.annotations.SerializedName

class BasketItem {
    @SerializedName("displaySku")
    var displaySku: String? = null
        private set

    @SerializedName("service_parent_op_id")
    var serviceParentOpId: Long = 0
        private set

    @SerializedName("is_warranty_service")
    var isWarrantyService: Boolean = false
        private set
}
