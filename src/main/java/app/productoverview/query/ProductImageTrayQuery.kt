/*
 * Provides a small GraphQL request that fetches only the image tray, giving id, type, name, width
 * and height, for a sku configured with the selected option ids.
 */
package app.productoverview.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ProductImageTrayQuery(
		private var sku: String,
		private var selectedOptionIds: MutableList<Int>
) : GraphQlRequest, Serializable {

	override val hash: String get() = "cb192b4ac98323d292b099ae489f3511"

	/**
	 * The raw string keeps its mixed tabs and spaces as written, and ${'$'} emits literal dollar
	 * signs for the two variables.
	 */
	override val query: String get() {
//language=GraphQL
		val query = """query ProductQuery(${'$'}sku: String!, ${'$'}selectedOptionIds: [Int]) {
	product(sku: ${'$'}sku, configuration: {options: ${'$'}selectedOptionIds}) {
		imageTray {
              id
              product_image_type
              name
              width
              height
    }
  }
}"""
		return query
	}

}
