/*
 * Wraps a product detail view schema, reusing PdpProductData for its product object and taking
 * concierge from the schema itself.
 */
package app.product.model

import com.eldaza.models.responses.WFConciergeDetailView
import com.eldaza.models.responses.WFProductDetailViewSchema

data class PDPPhpProductResponse(val phpSchema: WFProductDetailViewSchema) : PdpProductData(phpSchema.productObject) {

	override val concierge: WFConciergeDetailView? = phpSchema.concierge

}
