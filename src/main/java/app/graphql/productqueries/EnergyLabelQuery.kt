/*
 * Holds a GraphQL query for the energy label data of one product, configured with the selected
 * option ids. It returns the part number, manufacturer short name and energy compliance details,
 * alongside a constant hash.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class EnergyLabelQuery(private var sku: String,
                       private var selectedOptions: List<Int>) : GraphQlRequest, Serializable {
    /**
     * __typename is requested next to the two inline fragments, so a response shows which kind of
     * compliance object it is. A bulb label adds wattage; a lamp label adds the LED and
     * incandescent range positions and the light type. The remaining fields come back for either
     * type.
     */
    override val query: String get() = "query energyLabel(\$sku: String!, \$selectedOptions: [Int]) {\n" +
            "  product(sku: \$sku, configuration: {options: \$selectedOptions}) {\n" +
            "    manufacturerPartNumber: partNumber\n" +
            "    manufacturer {\n" +
            "      shortName\n" +
            "    }\n" +
            "    displayInfo: display_info {\n" +
            "      energyCompliance {\n" +
            "        __typename\n" +
            "        isBulbIncluded\n" +
            "        energyEfficiencyClass\n" +
            "        ... on Energy_Label_Bulb {\n" +
            "          wattage\n" +
            "        }\n" +
            "        ... on Energy_Label_Lamp {\n" +
            "          isLedBulbIntegrated\n" +
            "          ledRangeStartPosition\n" +
            "          ledRangeStopPosition\n" +
            "          incandescentBulbRangeStartPosition\n" +
            "          incandescentBulbRangeStopPosition\n" +
            "          lightType\n" +
            "          lightTypeDescription\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"
    override val hash: String get() = "076a0afea0e9777103cf7b2c799eeefe"
}
