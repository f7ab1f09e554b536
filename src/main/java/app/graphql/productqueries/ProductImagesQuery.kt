/*
 * Supplies a GraphQL request that returns only the image tray of a product in a chosen option
 * configuration, under the response key images.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ProductImagesQuery(private var sku: String,
                         private var selectedOptionIds: List<Int>) : GraphQlRequest, Serializable {
    override val query: String get() {

        // The nested templates render as product($sku, configuration: {options:
        // $selectedOptionIds}). The ${'$'} inside the inner string supplies the second dollar.
        return """query ProductQuery($${"sku: String!"}, ${'$'}selectedOptionIds: [Int]) {
	product(sku: $${"sku, configuration: {options: ${'$'}selectedOptionIds}"}) {
        images: imageTray {
            product_image_type
            id
            name
            width
            height
        }
  }
}"""
    }

    override val hash: String get() {
        return "79f8abaaa5b917711534e51b12ce45ee"
    }
}
