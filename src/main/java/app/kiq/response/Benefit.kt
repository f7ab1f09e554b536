/*
 * Gson model of one benefit: a rich-text name and two nullable eligibility flags.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("name")
    val name: Message? = null,
    @SerializedName("isEligibleForPlcc")
    val isEligibleForPlcc: Boolean? = null,
    @SerializedName("isEligibleForMastercard")
    val isEligibleForMastercard: Boolean? = null,
)
