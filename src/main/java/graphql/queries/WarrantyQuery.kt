/*
 * Describes the GraphQL request for the warranty services of a product in a given configuration.
 * For each warranty it returns the name, sku, quantity, length, price and service provider
 * details. WarrantiesPresenter builds it from the product's sku and selected option ids and sends
 * it with a hash literal that must match the one returned here.
 */
package graphql.queries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class WarrantyQuery(
    private var sku: String,
    private var selectedOptionIds: @JvmSuppressWildcards List<Int>
) : Serializable, GraphQlRequest {

    /**
     * query Warranty($sku: String!, $selectedOptionIds: [Int]!) {
     *      product(sku: $sku, selected_option_ids: $selectedOptionIds) {
     *          warranty_services: services(providers: [WARRANTY]) {
     *              ... on warranty {
     *                  name
     *                  sku
     *                  quantity
     *                  length
     *                  price
     *                  service_provider {
     *                      id
     *                      name
     *                      image_id
     *                      description
     *                      description_subtext
     *                  }
     *              }
     *          }
     *      }
     * }
     */
    override val hash: String get() {
        // A fixed literal that WarrantiesPresenter repeats word for word, so any change must be
        // made in both places.
        return "a57455433d5f96ea528f03a554c7ca1c"
    }

    override val query: String get() {
        // Unlike ProductOptionsQuery, selectedOptionIds is declared non-null ([Int]!). Services
        // are filtered to the WARRANTY provider and returned under the alias warranty_services,
        // and the text ends without a newline.
        return "query Warranty(\$sku: String!, \$selectedOptionIds: [Int]!) {\n"+
                "    product(sku: \$sku, selected_option_ids: \$selectedOptionIds) {\n"+
                "        warranty_services: services(providers: [WARRANTY]) {\n"+
                "            ... on warranty {\n"+
                "                name\n"+
                "                sku\n"+
                "                quantity\n"+
                "                length\n"+
                "                price\n"+
                "                service_provider {\n"+
                "                    id\n"+
                "                    name\n"+
                "                    image_id\n"+
                "                    description\n"+
                "                    description_subtext\n"+
                "                }\n"+
                "            }\n"+
                "        }\n"+
                "    }\n"+
                "}"

    }
}
