/*
 * Describes the offer GraphQL request, whose query fetches a product's financing offers for a
 * given sale price; hash is a constant string.
 */
package app.pdp.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class OfferQuery(private val sku: String, private val salePrice: Float) : GraphQlRequest, Serializable {

    override val hash: String
        get() = "f603de7ff15123ede401c322efcf50a8"

    /**
     * Both variables are non-null. Only results of type plcc_message return the message, link and
     * disclosure fields, while any other offer type comes back with just __typename.
     */
    override val query: String
        get() = "query offer(\$sku: String!, \$salePrice: Float!) {\n" +
                "    product(sku: \$sku) {\n" +
                "        financing_offers(sale_price: \$salePrice) {\n" +
                "            __typename\n" +
                "            ...on plcc_message {\n" +
                "                message\n" +
                "                link_text\n" +
                "                click_location\n" +
                "                disclosures {\n" +
                "                    id\n" +
                "                    footnote\n" +
                "                    secondary_attribute\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}"

}
