/*
 * Customer card status mapped by Gson, with every field nullable and defaulting to null.
 * isCardHolder is true only when plccStatus exactly equals one of two status strings; null or any
 * other value gives false.
 */
package app.accountbalances.main.plcc

import com.google.gson.annotations.SerializedName

data class WFPlccCustomerInfo(
        @SerializedName(value = "schema_id")
        val schemaId: String? = null,

        @SerializedName(value = "plcc_status")
        val plccStatus: String? = null,

        @SerializedName(value = "can_prescreen")
        val canPreScreen: Boolean? = null,

        @SerializedName("prescreen_id")
        val prescreenId: Long? = null
) {
    fun isCardHolder() = plccStatus == MASTER_CARD_HOLDER || plccStatus == PLCC_HOLDER

    companion object {
        private const val MASTER_CARD_HOLDER = "MASTER_CARD_HOLDER"
        private const val PLCC_HOLDER = "PLCC_CARD_HOLDER"
    }
}
