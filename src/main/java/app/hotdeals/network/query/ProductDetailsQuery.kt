/*
 * Defines the GraphQL request for one product under a given option configuration.
 * HotDealsProductQueryGetter and HotDealsProductDetailsQueryGetter both use it with the same hash.
 * The query asks for name and pricing, warranty services, images, class, inventory, reviews,
 * maker, option defaults and exceptions, option categories with upcharges and swatches, the image
 * tray and a customers-also-viewed list. Its four constructor values sit in private fields named
 * like the query variables $sku, $options, $numCAVProducts and $quantity.
 */
package app.hotdeals.network.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * options may be an empty list. The query declares $options as [Int] without !, so it is nullable
 * in GraphQL terms, while $sku, $numCAVProducts and $quantity are declared non-null.
 */
class ProductDetailsQuery(private var sku: String, private var options: List<Int>, private var numCAVProducts: Int, private var quantity: Int) : GraphQlRequest, Serializable {

    /**
     * This literal is the same string both detail getters pass to wrappedGraphQL, so any edit here
     * or to the query text must be matched in those two call sites.
     */
    override val hash: String
        get() = "58c41c60dad657bae1187ccdf202c13a"

    /**
     * Each \$ escapes Kotlin's template syntax so the GraphQL variables stay literal in the text.
     * $options goes into configuration: {options: ...}, which scopes the product request to that
     * option set. $quantity drives the main product's quantityPrice, so 3 gives
     * quantityPrice(quantity: 3), next to the per-unit unitPrice. $numCAVProducts limits
     * customers_also_viewed, whose entries are priced at quantity 1. The alias optionConnection
     * renames options in the response, and swatch renames material, which yields id and image only
     * through the Product_Material_Interface_Type inline fragment.
     */
    override val query: String
        get() = "query ProductQuery(\$sku: String!, \$options: [Int], \$numCAVProducts: Int!, \$quantity: Int!) {\n" +
                "    product(sku: \$sku, configuration: {options: \$options}) {\n" +
                "        name\n" +
                "        sku\n" +
                "        is_customized\n" +
                "        services(providers:WARRANTY) {\n" +
                "          ... on warranty {\n" +
                "            name\n" +
                "            length\n" +
                "            sku\n" +
                "            price\n" +
                "            service_provider {\n" +
                "              id\n" +
                "              name\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "        unitPrice {\n" +
                "          listPrice\n" +
                "          everydayPrice\n" +
                "        }\n" +
                "        quantityPrice(quantity: \$quantity) {\n" +
                "          listPrice\n" +
                "          everydayPrice\n" +
                "          appliedDiscount {\n" +
                "            everydayDiscount {\n" +
                "              percent\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "        leadImage {\n" +
                "            id\n" +
                "        }\n" +
                "        master_class {\n" +
                "            name\n" +
                "        }\n" +
                "        customers_also_viewed(first: \$numCAVProducts) {\n" +
                "              products {\n" +
                "                sku\n" +
                "                leadImage {\n" +
                "                  id\n" +
                "                }\n" +
                "                name\n" +
                "                quantityPrice(quantity: 1) {\n" +
                "                  listPrice\n" +
                "                  everydayPrice\n" +
                "                  appliedDiscount {\n" +
                "                    everydayDiscount {\n" +
                "                      percent\n" +
                "                    }\n" +
                "                  }\n" +
                "                }\n" +
                "                manufacturer {\n" +
                "                  shortName\n" +
                "                }\n" +
                "                customer_reviews {\n" +
                "                  rating_count\n" +
                "                }\n" +
                "                average_overall_rating\n" +
                "              }\n" +
                "            }\n" +
                "        inventory {\n" +
                "          available_quantity\n" +
                "          display_quantity\n" +
                "        }\n" +
                "        customer_reviews {\n" +
                "          rating_count\n" +
                "        }\n" +
                "        average_overall_rating\n" +
                "        manufacturer {\n" +
                "          shortName\n" +
                "        }\n" +
                "        default_options\n" +
                "        option_exceptions\n" +
                "        optionConnection: options {\n" +
                "            optionCategories(sort: SELECTION) {\n" +
                "              \tname\n" +
                "              \toptions {\n" +
                "                \tname\n" +
                "                \tid\n" +
                "                \tupchargePrice {\n" +
                "                  \t    customerPrice\n" +
                "                  \t    everydayPrice\n" +
                "                \t}\n" +
                "                \tthumbnailImage {\n" +
                "                  \t    id\n" +
                "                \t}\n" +
                "                    swatch: material {\n" +
                "                        ... on Product_Material_Interface_Type {\n" +
                "                  \t      id\n" +
                "                  \t      image{\n" +
                "                    \t    id\n" +
                "                  \t      }\n" +
                "                        }\n" +
                "                \t}\n" +
                "              \t}\n" +
                "            }\n" +
                "        }\n" +
                "        imageTray {\n" +
                "          id\n" +
                "        }\n" +
                "    }\n" +
                "}\n"
}
