/*
 * Carries the GraphQL text that checks a SKU before a quick add: whether the product is a kit,
 * plus the ids of its option choices and text customizations.
 */
package d.a.s.y.registry.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * GraphQL query retrieving the product details needed to validate a quick add.
 */
class QuickAddValidationQuery(private var sku: String) : GraphQlRequest, Serializable {

    /**
     * ${'$'} puts a literal dollar into the raw string, so $sku stays a GraphQL variable.
     */
    override val query: String get() = """query validateQuickAddQuery(${'$'}sku: String!) {
    product(sku: ${'$'}sku) {
        is_kit
        optionConnection: options {
            optionCategories {
                options {
                    id
                }
            }
            customization {
                textCustomizations {
                    id
                }
            }
        }
    }
}
"""

    override val hash: String get() = "f2051e079dd2474b7f5c270271089921"
}
