package app.pdp.assembly

import app.data.loader.key.RequestKey

/**
 * Contains data passed to the Assembly call to define the intended Assembly.
 *
 * @property sku The product sku for which assemblies will be fetched.
 * @property selectedOptionIds The IDs for the selected options for the product.
 */
class FetchAssemblyParams(
    val sku: String,
    val selectedOptionIds: List<Long>
) : RequestKey {

    /**
     * The option ids are joined with commas, e.g. [12, 34] becomes "12,34".
     */
    override fun toMap(): Map<String, String> {
        val idsString = selectedOptionIds.joinToString(separator = ",")
        return mapOf(
            "sku" to sku,
            "selected option id" to idsString
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchAssemblyParams) return false

        if (sku != other.sku) return false
        // List equality depends on order, so [1, 2] and [2, 1] are different params and different
        // cache keys.
        if (selectedOptionIds != other.selectedOptionIds) return false


        return true
    }

    override fun hashCode(): Int {
        var result = sku.hashCode()
        // Uses the same two fields as equals, which keeps equal params on the same cache key.
        result = 31 * result + selectedOptionIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "PDPFetchAssemblyParams(sku=" +
                sku +
                ", selectedOptionIds=" +
                selectedOptionIds +
                ")"
    }
}
