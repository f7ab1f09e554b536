/*
 * Holds the text of a GraphQL query that fetches one product's comparison features and its
 * COMPARE_SIMILAR_ITEMS cross-sell list. For each listed item it also fetches that item's own
 * comparison features, prices, reviews, display tags and model URL. Only the sku comes from
 * outside, since the cross-sell feature is fixed inside the query text. The query and a constant
 * hash come from computed getters without backing fields.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CompareSimilarItemsQuery( private var sku: String) : GraphQlRequest, Serializable {
    /**
     * Both the product and every cross-sell item alias compare to productCompare, so the anchor
     * product and its candidates return features in the same title-and-values shape. The customer
     * price also requests itemPrice, which the list price does not. Reviews here ask for
     * rating_discrete rather than an average value.
     */
    override val query: String get() = "query CompareSimilarItemsQuery(\$sku: String!) {\n" +
            " product(sku: \$sku) {\n" +
            "   productCompare: compare {\n" +
            "     features {\n" +
            "       title\n" +
            "       values\n" +
            "     }\n" +
            "   }\n" +
            "   compareSimilarItems: cross_sell(feature: COMPARE_SIMILAR_ITEMS) {\n" +
            "      name\n" +
            "      items {\n" +
            "        leadImage {\n" +
            "          id\n" +
            "        }\n" +
            "        manufacturer {\n" +
            "          name\n" +
            "        }\n" +
            "        customer_reviews {\n" +
            "          rating_count\n" +
            "          rating_discrete\n" +
            "        }\n" +
            "        pricing {\n" +
            "          customerPrice {\n" +
            "            unitPrice {\n" +
            "              value\n" +
            "            }\n" +
            "            quantityPrice {\n" +
            "              value\n" +
            "            }\n" +
            "            itemPrice {\n" +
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
            "        name\n" +
            "        sku\n" +
            "        is_kit\n" +
            "        three_d_info {\n" +
            "          model {\n" +
            "            url\n" +
            "          }\n" +
            "        }\n" +
            "        productCompare: compare {\n" +
            "            features {\n" +
            "                title\n" +
            "                values\n" +
            "            }\n" +
            "        }\n" +
            "        display_info {\n" +
            "          additionalInformation {\n" +
            "            title\n" +
            "            tags {\n" +
            "              title\n" +
            "              value\n" +
            "              units\n" +
            "              unitString\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        special_sku_type\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"
    /**
     * Fixed for every instance, independent of sku.
     */
    override val hash: String get() = "219a6431b2d7b9b72987c94c84a5bbaf"
}
