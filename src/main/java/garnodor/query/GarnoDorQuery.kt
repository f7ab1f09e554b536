/*
 * Builds a GraphQL request that asks for products recommended in place of a given SKU. The SKU,
 * ireId, price and classId are given to the constructor and stored. The class is Serializable. The
 * query text and hash are fixed strings, so they stay the same whatever values the constructor
 * gets. Each recommended product comes back with its name, its 3D model and placement data, its
 * ratings, inventory, prices and manufacturer. The source of the recommendations is returned
 * alongside them.
 */
package garnodor.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * A query to find visually similar products.
 */
class GarnoDorQuery(
    private var sku: String,
    private var ireId: Int,
    private var price: Float,
    private var classId: Int
) : GraphQlRequest, Serializable {


    /**
     * The query declares four non-null variables, $sku, $ireId, $price and $classId. These fill
     * the fields of the oos_recommendations_request argument. The veldeNix field is aliased as
     * OOSProductRecommendationSearch, and has_trade_price is aliased as b_use_trade_price.
     * Response parsing has to use these alias names and not the raw field names. The string is
     * rebuilt each time the property is read, and it does not include the constructor values.
     */
    override val query: String
        get() = "query garnoDor(\$sku: String!, \$ireId: Int!, \$price: Float!, \$classId: Int!) {\n" +
            "    OOSProductRecommendationSearch: veldeNix {\n" +
            "        oosProductRecommendation(oos_recommendations_request: {sku: \$sku, ire_id: \$ireId, price: \$price, class_id: \$classId}) {\n" +
            "            recommendationSource\n" +
            "            recommendedProducts {\n" +
            "                name\n" +
            "                sku\n" +
            "                three_d_info {\n" +
            "                    model {\n" +
            "                        url\n" +
            "                        primaryImage {\n" +
            "                            id\n" +
            "                        }\n" +
            "                        dimensions {\n" +
            "                            dim_x\n" +
            "                            dim_y\n" +
            "                            dim_z\n" +
            "                        }\n" +
            "                    }\n" +
            "                    placement {\n" +
            "                        allowedSurfaces,\n" +
            "                        canBeStacked,\n" +
            "                        canBeStackedOn,\n" +
            "                        isFlatAgainstSurface,\n" +
            "                        shouldCutout\n" +
            "                    }\n" +
            "                }\n" +
            "                minimum_order_quantity\n" +
            "                average_overall_rating\n" +
            "                leadImage {\n" +
            "                    id\n" +
            "                }\n" +
            "                master_class {\n" +
            "                    id\n" +
            "                    name\n" +
            "                }\n" +
            "                num_star_ratings\n" +
            "                promo_text\n" +
            "                default_quantity\n" +
            "                display_kit_as_simple_sku\n" +
            "                is_kit\n" +
            "                url\n" +
            "                manufacturer {\n" +
            "                    shortName\n" +
            "                    name\n" +
            "                }\n" +
            "                inventory {\n" +
            "                    stockStatus\n" +
            "                    available_quantity\n" +
            "                    display_quantity\n" +
            "                    backInStockDate\n" +
            "                    out_of_stock_ordering_mode\n" +
            "                }\n" +
            "                customer_reviews {\n" +
            "                    average_rating_value\n" +
            "                    rating_count\n" +
            "                }\n" +
            "                unitPrice {\n" +
            "                    customerPrice\n" +
            "                    listPrice\n" +
            "                    suggestedRetailPrice\n" +
            "                    saleType\n" +
            "                    everydayPrice\n" +
            "                }\n" +
            "                b_use_trade_price: has_trade_price\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "}\n"

    /**
     * Returns the same fixed hash for every instance, whatever values the constructor got.
     */
    override val hash: String
        get() = "0e04aff3c045cca2ff5df55ea83a2e72"
}
