/*
 * Builds the GraphQL request behind the compare section. For one SKU and its selected option ids,
 * the query asks for the product's compare features and for a COMPARE_SIMILAR_ITEMS cross-sell
 * list. Each item in that list comes with images, manufacturer, review counts, three price shapes,
 * kit flag, 3D model URL, compare features and tagged additional information. The query text and
 * hash are fixed strings, and the request also implements Serializable.
 */
package d.a.z.va.compare.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Each instance carries its own sku and option ids, while query and hash are identical across
 * instances.
 */
class CompareSimilarItemsQuery(
    private var sku: String,
    private var optionIds: List<Long>
) : GraphQlRequest, Serializable {
    /**
     * $sku is a required String and $optionIds an optional Int64 list sent as configuration
     * options. Because of the aliases, the response uses the keys productCompare and
     * compareSimilarItems instead of compare and cross_sell, and any parsing must read those alias
     * names.
     */
    override val query: String get() = "query CompareSimilarItemsQuery(\$sku: String!, \$optionIds: [Int64!]) {\n    product(sku: \$sku, configuration: {options: \$optionIds}) {\n        sku\n        selected_image_id\n        productCompare: compare {\n            features {\n                title\n                values\n            }\n        }\n        compareSimilarItems: cross_sell(feature: COMPARE_SIMILAR_ITEMS) {\n            name\n            items {\n                selected_image_id\n                images {\n                    id\n                }\n                manufacturer {\n                    name\n                }\n                customer_reviews {\n                    rating_count\n                    rating_discrete\n                }\n                unitPrice {\n                    customerPrice\n                    listPrice\n                }\n                quantityPrice {\n                    customerPrice\n                    listPrice\n                }\n                pricing {\n                    listPrice {\n                        unitPrice {\n                            value\n                        }\n                    }\n                    customerPrice {\n                        unitPrice {\n                            value\n                        }\n                    }\n                }\n                name\n                sku\n                is_kit\n                three_d_info {\n                    model {\n                        url\n                    }\n                }\n                productCompare: compare {\n                    features {\n                        title\n                        values\n                    }\n                }\n                display_info {\n                    additionalInformation {\n                        title\n                        tags {\n                            title\n                            value\n                            units\n                            unitString\n                        }\n                    }\n                }\n            }\n        }\n    }\n}\n"

    /**
     * A constant value, returned unchanged for every instance whatever its sku or option ids.
     */
    override val hash: String get() = "17db601c3fbd5e918daec491a557a847"

}
