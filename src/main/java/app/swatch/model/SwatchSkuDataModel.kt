/*
 * Describes one swatch sku with its stock, selection and material data, and converts it to a
 * ProductDetailsModel or a WFProduct.
 */
package app.swatch.model

import app.databinding26.model.BaseDataModel
import app.productdetails.model.ProductDetailsModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.MaterialMetadata
import com.eldaza.models.responses.graphql.StockStatus

data class SwatchSkuDataModel(
    val sku: String,
    val name: String,
    val imageIreId: String,
    private val materialMetadata: MaterialMetadata?,
    val optionId: Long,
    private val parentId: Long,
    private val sriParentSku: String,
    val price: Double = 0.0,
    var selected: Boolean = false,
    private val stockStatus: StockStatus = StockStatus.OUT_OF_STOCK
) : BaseDataModel() {

    /**
     * Evaluated once at construction; stockStatus defaults to OUT_OF_STOCK, so a model built
     * without it counts as out of stock.
     */
    val isOutOfStock = stockStatus == StockStatus.OUT_OF_STOCK

    /**
     * The random suffix gives two models with equal fields different tags; as a body property, the
     * tag is not part of equals or hashCode.
     */
    val tag = "$sku${Math.random()}"

    /**
     * Missing material metadata yields empty strings, id is always 0, and features and cost are
     * left empty.
     */
    fun toProductDetails(): ProductDetailsModel =
        ProductDetailsModel(
            name = name,
            id = 0L,
            cleaningText = materialMetadata?.cleaning.orEmpty(),
            materialComposition = materialMetadata?.materialComposition.orEmpty(),
            features = "",
            materialName = materialMetadata?.materialFamily.orEmpty(),
            cost = "",
            imageIreId = imageIreId
        )

    fun toWFProduct(): WFProduct =
        WFProduct().apply {
            this.sku = this@SwatchSkuDataModel.sku
            this.name = this@SwatchSkuDataModel.name
            this.sriParentSku = this@SwatchSkuDataModel.sriParentSku

            // An option id of 0 adds no selected option; otherwise the option is stored under the
            // swatch's own sku, so sku X with option 42 gives selectedOptions[X] = 42.
            if (optionId != DEFAULT_OPTION_ID.toLong()) {
                this.selectedOptions[sku] = optionId
            }
        }

    fun toggleSelected() {
        selected = !selected
        notifyChange()
    }

    companion object {
        private const val DEFAULT_OPTION_ID = 0
    }
}
