/*
 * Holds what the comparison feature knows about a seed product: its name and SKU, stock,
 * validation and appliance flags, two feature toggles and the list of compare items. As a data
 * class it derives equals, hashCode and copy from all eleven properties, and only toString is
 * written by hand.
 */
package d.a.z.va.compare.model

/**
 * doesSupportLargeAppliances and isMelvoLixEnabled share their names with the
 * FeatureTogglesResponse fields.
 */
data class CompareDataModel(
        val name: String,
        val seedSku: String,
        val hasGeneralElectricValidationError: Boolean,
        val isGeneralElectricProduct: Boolean,
        val isOutOfStock: Boolean,
        val isLargeAppliance: Boolean,
        val doesSupportLargeAppliances: Boolean,
        val isSupported: Boolean,
        val isMelvoLixEnabled: Boolean,
        val hasUnityModel: Boolean,
        val items: List<CompareItem>
) {
    /**
     * Joins each name=value entry with single spaces inside PDPCompareDataModel( and ), giving
     * PDPCompareDataModel(name=X, seedSku=1, ... items=[...]); only the last entry lacks a
     * trailing comma.
     */
    override fun toString(): String {
        return listOf(
                "name=${name},",
                "seedSku=${seedSku},",
                "hasGeneralElectricValidationError=${hasGeneralElectricValidationError},",
                "isGeneralElectricProduct=${isGeneralElectricProduct},",
                "isOutOfStock=${isOutOfStock},",
                "isLargeAppliance=${isLargeAppliance},",
                "doesSupportLargeAppliances=${doesSupportLargeAppliances},",
                "isSupported=${isSupported},",
                "isMelvoLixEnabled=${isMelvoLixEnabled},",
                "hasUnityModel=${hasUnityModel},",
                "items=${items}"
            ).joinToString(
                prefix = "PDPCompareDataModel(",
                separator = " ",
                postfix = ")"
            )
    }
}
