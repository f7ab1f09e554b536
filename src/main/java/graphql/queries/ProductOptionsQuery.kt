/*
 * Describes a GraphQL request for a product's configurable options. For a sku and a set of chosen
 * option ids, the query text asks for each option category and its options, with their list and
 * customer unit prices and thumbnail image id. Because the class is Serializable, an instance can
 * be stored or passed wherever serialized objects are required.
 */
package graphql.queries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ProductOptionsQuery(
    private var sku: String,
    private var skuOptionIds: @JvmSuppressWildcards List<Int>
) : Serializable, GraphQlRequest {

    /**
    query ProductQuery($sku: String!, $skuOptionIds: [Int]) {
        product(sku: $sku, configuration: {options: $skuOptionIds}) {
            optionConnection: options {
                optionCategories {
                    name
                    id
                    options {
                        id
                        name
                        pricing {
                            listPrice {
                                unitPrice {
                                    value
                                }
                            }
                            customerPrice {
                                unitPrice {
                                    value
                                }
                            }
                        }
                        thumbnailImage {
                            id
                        }
                    }
                }
            }
        }
    }
     **/
    override val hash: String get() {
        // A fixed literal, not derived from the query text. Editing query leaves this value
        // unchanged, so the two must be kept in step by hand.
        return "ad14ba6ced2114a51a24d8b567b9c656"
    }

    override val query: String get() {
        // Each $ is escaped so Kotlin keeps the GraphQL variable names instead of interpolating
        // them. The options field is aliased as optionConnection, and skuOptionIds is nullable
        // here ([Int]).
        return "query ProductQuery(\$sku: String!, \$skuOptionIds: [Int]) {\n" +
                "  product(sku: \$sku, configuration: {options: \$skuOptionIds}) {\n" +
                "    optionConnection: options {\n" +
                "      optionCategories {\n" +
                "        name\n" +
                "        id\n" +
                "        options {\n" +
                "          id\n" +
                "          name\n" +
                "          pricing {\n" +
                "            listPrice {\n" +
                "              unitPrice {\n" +
                "                value\n" +
                "              }\n" +
                "            }\n" +
                "            customerPrice {\n" +
                "              unitPrice {\n" +
                "                value\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "          thumbnailImage {\n" +
                "            id\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n"
    }
}
