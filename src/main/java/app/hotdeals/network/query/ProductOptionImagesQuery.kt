/*
 * Holds the persisted hash and GraphQL text that fetch only the image tray of a product configured
 * with the selected option ids, with each image's id, type, name, width and height.
 */
package app.hotdeals.network.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ProductOptionImagesQuery(private var sku: String, private var selectedOptionIds: List<Int>) : GraphQlRequest, Serializable {

    override val hash: String
        get() = "cb192b4ac98323d292b099ae489f3511"

    /**
     * The \$ escapes keep $sku and $selectedOptionIds as GraphQL variables, and the option list is
     * declared nullable as [Int].
     */
    override val query: String
        get() = "query ProductQuery(\$sku: String!, \$selectedOptionIds: [Int]) {\n" +
                "\tproduct(sku: \$sku, configuration: {options: \$selectedOptionIds}) {\n" +
                "\t\timageTray {\n" +
                "              id\n" +
                "              product_image_type\n" +
                "              name\n" +
                "              width\n" +
                "              height\n" +
                "    }\n" +
                "  }\n" +
                "}"
}
