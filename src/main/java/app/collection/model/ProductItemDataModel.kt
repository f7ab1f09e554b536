/*
 * Bindable model wrapping one product with its recommendation context; every constructor value has
 * a default, so it can be built with no arguments.
 */
package app.collection.model

import app.cart.model.RecommendationType
import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProduct

open class ProductItemDataModel(
    open val product: WFProduct = WFProduct(),
    open val type: RecommendationType = RecommendationType.NONE,
    open val anchorSku: String = "",
    open val initialSkus: List<String> = emptyList(),
    open val classID: Int = 0
) : BaseDataModel() {
    /**
     * A null product sku becomes an empty string.
     */
    open val sku = product.sku ?: ""
}
