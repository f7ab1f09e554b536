/*
 * Carries two boolean feature toggles; toString prints both under the label
 * PDPCompareFeatureTogglesResponse.
 */
package d.a.z.va.compare.model

data class FeatureTogglesResponse(
        val doesSupportLargeAppliances: Boolean,
        val isMelvoLixEnabled: Boolean
) {
    override fun toString(): String =
        "PDPCompareFeatureTogglesResponse(doesSupportLargeAppliances=$doesSupportLargeAppliances, isMelvoLixEnabled=$isMelvoLixEnabled)"
}
