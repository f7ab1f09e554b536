/*
 * Holds the text of a GraphQL query that fetches one product's cross-sell collection for a chosen
 * feature. For each item in the collection it asks for images, brand, option categories with
 * per-option prices and thumbnails, stock, reviews, quantity rules and prices. The three
 * constructor properties share their names with the variables the query declares. The query text
 * and a fixed hash come from computed getters with no backing fields, so Java serialization stores
 * only the three constructor values.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * feature is typed Any? and may be null, like the optional cross_sell_feature variable. sku lines
 * up with the only variable declared non-null (String!).
 */
class CollectionsQuery( private var sku: String,
                        private var feature: Any?,
                        private var options: List<Int>) : GraphQlRequest, Serializable {
    /**
     * The escaped dollar signs stop Kotlin from reading \$sku, \$feature and \$options as string
     * templates, so they stay in the text as GraphQL variables. The product is resolved with the
     * options as its configuration. cross_sell is aliased to collection and options to
     * optionConnection, so responses use those alias names rather than the schema field names.
     * Customer and list prices are each requested per unit and per quantity.
     */
    override val query: String get() = "query Collections(\$sku: String!, \$feature: cross_sell_feature, \$options: [Int]) {\n" +
            "  product(sku: \$sku, configuration: { options:\$options}) {\n" +
            "    collection: cross_sell(feature: \$feature) {\n" +
            "      items {\n" +
            "        leadImage {\n" +
            "          id\n" +
            "        }\n" +
            "        master_class {\n" +
            "          id\n" +
            "          name\n" +
            "        }\n" +
            "        related_item_meta_data {\n" +
            "          source_type\n" +
            "          related_class {\n" +
            "            related_class_id\n" +
            "          }\n" +
            "        }\n" +
            "        marketing_category {\n" +
            "          marketing_category_id\n" +
            "        }\n" +
            "        manufacturer {\n" +
            "          name\n" +
            "        }\n" +
            "        three_d_info {\n" +
            "          model {\n" +
            "            files {\n" +
            "              url\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        matchedOptions\n" +
            "        quantity {\n" +
            "          defaultQuantity\n" +
            "          forcedQuantityMultiplier\n" +
            "          minimumOrderQuantity\n" +
            "        }\n" +
            "        sku\n" +
            "        name\n" +
            "        is_kit\n" +
            "        inventory {\n" +
            "          stockStatus\n" +
            "        }\n" +
            "        optionConnection: options {\n" +
            "          optionCategories {\n" +
            "            name\n" +
            "            id\n" +
            "            typeId\n" +
            "            materialType\n" +
            "            showOptionThumbnails\n" +
            "            options {\n" +
            "              id\n" +
            "              name\n" +
            "              pricing {\n" +
            "                customerPrice {\n" +
            "                  unitPrice {\n" +
            "                    value\n" +
            "                  }\n" +
            "                }\n" +
            "                listPrice {\n" +
            "                  unitPrice {\n" +
            "                    value\n" +
            "                  }\n" +
            "                }\n" +
            "              }\n" +
            "              thumbnailImage {\n" +
            "                id\n" +
            "                image_type\n" +
            "                product_image_type\n" +
            "                width\n" +
            "                height\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        customer_reviews {\n" +
            "          rating_count\n" +
            "          average_rating_value\n" +
            "        }\n" +
            "        pricing {\n" +
            "          customerPrice {\n" +
            "            unitPrice {\n" +
            "              value\n" +
            "            }\n" +
            "            quantityPrice {\n" +
            "              value\n" +
            "            }\n" +
            "          }\n" +
            "          listPrice {\n" +
            "            unitPrice {\n" +
            "              value\n" +
            "            }\n" +
            "            quantityPrice {\n" +
            "              value\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"

    /**
     * Returns the same constant for every instance, whatever sku, feature or options hold.
     */
    override val hash: String get() = "9963bcee8bd1fd5800d54d07ed5f769a"
}
