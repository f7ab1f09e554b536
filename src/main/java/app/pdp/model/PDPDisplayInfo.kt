/*
 * Groups what a product page displays: a chemical warning, feature and measurement maps, and
 * optional price copy.
 */
package app.pdp.model

import d.a.z.optional.Optional

data class PDPDisplayInfo(
    val chemicalWarning: ChemicalWarning,
    val features: Map<String, Map<String, String>>,
    val measurements: Map<String, Map<String, String>>,
    val priceCopy: Optional<String>
) {
    /**
     * The message template may be null, and the URLs list may be empty.
     */
    data class ChemicalWarning(
        val messageTemplate: String?,
        val urls: List<Url>
    ) {
        data class Url(
            val tag: String,
            val url: String
        )
    }
}
