/*
 * Describes the energyLabel GraphQL request as a serializable GraphQlRequest, where hash returns
 * the same fixed string on every read and query returns the operation text.
 */
package app.pdp.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class EnergyLabelQuery(private val sku: String, private val selectedOptions: List<Int>) : GraphQlRequest, Serializable {

    override val hash: String
        get() = "8abafb6c68329dbb033135475846ae8e"

    /**
     * In the Kotlin literal \$ escapes the dollar sign, so the server receives $sku and
     * $selectedOptions. sku is required, while the option list may be omitted. __typename and the
     * two inline fragments return bulb wattage or the lamp LED and incandescent range fields,
     * depending on the concrete label type.
     */
    override val query: String
        get() = "query energyLabel(\$sku: String!, \$selectedOptions: [Int]) {\n" +
                "    product(sku: \$sku, configuration: {options: \$selectedOptions}) {\n" +
                "        manufacturerPartNumber: partNumber\n" +
                "        manufacturer {\n" +
                "            shortName\n" +
                "        }\n" +
                "        displayInfo: display_info {\n" +
                "            energyCompliance {\n" +
                "                __typename\n" +
                "                isBulbIncluded\n" +
                "                energyEfficiencyClass\n" +
                "                ... on Energy_Label_Bulb {\n" +
                "                    wattage\n" +
                "                }\n" +
                "                ... on Energy_Label_Lamp {\n" +
                "                    isLedBulbIntegrated\n" +
                "                    ledRangeStartPosition\n" +
                "                    ledRangeStopPosition\n" +
                "                    incandescentBulbRangeStartPosition\n" +
                "                    incandescentBulbRangeStopPosition\n" +
                "                    lightType\n" +
                "                    lightTypeDescription\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}\n"
}
