package pdp.model

import app.data.loader.key.RequestKey

/**
 * Represents the energy label request params
 */
data class PDPProductInfoGetEnergyLabelParams(
    val sku: String,
    /**
     * The list of selected option ids.
     */
    val selectedOptionsIds: List<Long>):
    RequestKey
{
    // Option ids are joined with commas and no spaces, so ids 12 and 34 become "12,34".
    override fun toMap(): Map<String, String> = mapOf(
        "sku" to sku,
        "selected options ids" to selectedOptionsIds.joinToString(",")
    )
}
