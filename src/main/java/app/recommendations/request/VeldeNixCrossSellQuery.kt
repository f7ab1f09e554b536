/*
 * GraphQL request for a product's cross-sell items under the MORE_LIKE_THIS feature. For each item
 * it asks for SKU, name, lead image id, list and everyday prices, average rating and rating count.
 * It also asks for manufacturer name, URL, and option ids, names and upcharge customer prices. The
 * class also implements Serializable.
 */
package app.recommendations.request

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class VeldeNixCrossSellQuery(private var sku: String) : GraphQlRequest, Serializable {

    /**
     * The getter returns the same constant string on every read.
     */
    override val hash: String get() {
        return "a8f42dfd8c0fbbd19ff7f5628963a8ce"
    }

    /**
     * The string is rebuilt on each access. The escaped dollar signs keep $sku a GraphQL variable
     * rather than a Kotlin template. The alias relatedItemsCrossSell renames the cross_sell field
     * in the response.
     */
    override val query: String get() {
        return "query VeldeNixCrossSellQuery(\$sku: String!) {\n" +
                "    product(sku: \$sku) {\n" +
                "        relatedItemsCrossSell: cross_sell(feature: MORE_LIKE_THIS) {\n" +
                "            items {\n" +
                "                sku\n" +
                "                name\n" +
                "                leadImage {\n" +
                "                    id\n" +
                "                }\n" +
                "                unitPrice {\n" +
                "                    listPrice\n" +
                "                    everydayPrice\n" +
                "                }\n" +
                "                average_overall_rating\n" +
                "                num_star_ratings\n" +
                "                manufacturer {\n" +
                "                    name\n" +
                "                }\n" +
                "                url\n" +
                "                options {\n" +
                "                    options {\n" +
                "                        id\n" +
                "                        name\n" +
                "                        upchargePrice {\n" +
                "                            customerPrice\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}\n"
    }

}
