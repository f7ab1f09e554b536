/*
 * Holds the persisted hash and the GraphQL text for a query that lists a product's
 * customers-also-viewed entries. Each entry comes with its image id, name, single-unit price and
 * discount, maker short name and review figures. The constructor values are kept as private fields
 * whose names match the query variables sku, numCAVProducts and quantity.
 */
package app.hotdeals.network.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Being internal, this class can only be built by code in the same module.
 * HotDealsProductCAVQueryGetter passes params.cavLength as numCAVProducts.
 */
internal class ProductCavQuery(private var sku: String, private var numCAVProducts: Int, private var quantity: Int) : GraphQlRequest, Serializable {

    /**
     * This is the same literal that HotDealsProductCAVQueryGetter passes to wrappedGraphQL, so
     * change the two together.
     */
    override val hash: String
        get() = "6a5ba453ea39f96332c5fee7d53f5fa2"

    /**
     * Each \$ escapes Kotlin's string template, so the text keeps $sku, $numCAVProducts and
     * $quantity as GraphQL variables. The related products are priced with quantity: 1 written
     * into the text.
     */
    override val query: String
        get() = "query ProductQuery(\$sku: String!, \$numCAVProducts: Int!, \$quantity: Int!) {\n" +
                "    product(sku: \$sku) {\n" +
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
                "        }\n" +
                "    }\n" +
                "}"
}
