/*
 * Holds the display strings for a product card, together with a click callback that takes a
 * response and the image view.
 */
package d.a.sales.viewmodel

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

data class ObveZaProductCardViewModel(
        val name: String,
        val imageIreId: String,
        val imageUrl: String,
        val salePrice: String,
        private val sku: String,
        val onClick: (GraphQLProductResponse, WFSimpleDraweeView) -> Unit) {
    /**
     * Builds a minimal response holding only the name and sku; the other fields keep their
     * defaults.
     */
    fun toResponse() = GraphQLProductResponse().apply {
        name = this@ObveZaProductCardViewModel.name
        sku = this@ObveZaProductCardViewModel.sku
    }
}
