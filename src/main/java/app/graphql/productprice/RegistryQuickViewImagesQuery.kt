package app.graphql.productprice

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/***
 * GraphQL implementation class for Registry QuickView Images Query
 *
 * @property sku The product sku
 * @property selectedOptionIds The selected option ids.
 *
 */
class RegistryQuickViewImagesQuery(
    private var sku: String,
    private var selectedOptionIds: List<Int>,
) : GraphQlRequest, Serializable {

    /**
     * \$ keeps the GraphQL variable names literal. sku is required, while selectedOptionIds
     * ([Int]) may be null.
     */
    override val query: String get() =
        "query RegistryQuickViewImagesQuery(\$sku: String!, \$selectedOptionIds: [Int]) {\n\tproduct(sku: \$sku, configuration: {options: \$selectedOptionIds}) {\n\t\timageTray {\n              id\n    }\n  }\n}\n"

    /**
     * Fixed string, not derived from queryText.
     */
    override val hash: String get() = "12a8b8bf03bba22a8a1cbb624a42ed9c"

}
