/*
 * Builds a GraphQL request for one product's warranty service content: its value props and FAQs,
 * with each FAQ's question, answer, bullets and link interpolation fields.
 */
package app.basket.query

import app.graphql.input.GraphQlRequest
import org.intellij.lang.annotations.Language
import java.io.Serializable

class ProductWarrantyQuery(private var sku: String) : GraphQlRequest, Serializable {
    override val hash: String get() = "ae5960d6261c72073f62e2af549e4f3a"

    /**
     * The GraphQL text declares $sku as a non-null String. ${'$'} puts a literal dollar sign into
     * the Kotlin raw string, which would otherwise read $sku as a template. The FAQ link fields
     * requested here carry the same names that WarrantyDetailsModel reads when it fills in link
     * text.
     */
    @get:Language("GraphQL")
    override val query: String get() =
            """query getProductWarrantyService(${'$'}sku: String!) {
    product(sku: ${'$'}sku) {
        name
        sku
        services(providers: [WARRANTY]) {
            ... on warranty {
                service_class_content {
                    value_props
                    faqs {
                        question
                        answer
                        bullets
                        interpolated_link_name
                        interpolated_link_text
                        interpolated_link_destination
                    }
                }
            }
        }
    }
}"""
}
