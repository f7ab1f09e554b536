/*
 * Customer card status record mapped by Gson. Its four private fields stay null unless Gson fills
 * them from the JSON keys named in @SerializedName. isPlccCardholder derives the cardholder flag
 * from the status string.
 */
package accountbalances

import com.google.gson.annotations.SerializedName

open class PlccCustomerInfo {
    companion object {
        private const val PLCC_HOLDER = "PLCC_CARD_HOLDER"
        private const val MASTER_CARD_HOLDER = "MASTER_CARD_HOLDER"
    }

    @SerializedName("schema_id")
    private val schemaId: String? = null

    @SerializedName("plcc_status")
    private val plccStatus: String? = null

    @SerializedName("can_prescreen")
    private val canPreScreen: Boolean? = null

    @SerializedName("prescreen_id")
    private val prescreenId: Long? = null

    /**
     * True only for an exact, case-sensitive match with either holder constant, so
     * "MASTER_CARD_HOLDER" gives true and "plcc_card_holder" or null gives false.
     */
    val isPlccCardholder: Boolean
        get() = plccStatus == MASTER_CARD_HOLDER || plccStatus == PLCC_HOLDER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlccCustomerInfo) return false

        if (schemaId != other.schemaId) return false
        if (plccStatus != other.plccStatus) return false
        if (canPreScreen != other.canPreScreen) return false
        if (prescreenId != other.prescreenId) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, with null counted as 0, so equal objects
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = schemaId?.hashCode() ?: 0
        result = 31 * result + (plccStatus?.hashCode() ?: 0)
        result = 31 * result + (canPreScreen?.hashCode() ?: 0)
        result = 31 * result + (prescreenId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WFPlccCustomerInfo(schemaId=$schemaId, plccStatus=$plccStatus, canPreScreen=$canPreScreen, prescreenId=$prescreenId)"
    }
}
