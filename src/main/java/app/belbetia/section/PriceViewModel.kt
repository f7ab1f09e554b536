/*
 * Binds a WarrantyState and turns each warranty into a ProductPriceCard that shares this model's
 * interactions and PriceFormatter. PriceInteractions extends ProductPriceCard.Interactions, so one
 * handler serves both the cards and the price tap.
 */
package app.belbetia.section

import android.view.View
import app.belbetia.model.WarrantyState
import app.ui.click2.ProductPriceCard
import app.databinding26.base.BaseViewModel
import app.price.PriceFormatter

class PriceViewModel(
    dataModel: WarrantyState,
    private val interactions: PriceInteractions,
    private val priceFormatter: PriceFormatter
) : BaseViewModel<WarrantyState>(dataModel) {
    /**
     * Builds new cards on every read, and the fourth argument is always false here.
     */
    val itemViewModels: List<ProductPriceCard>
        get() = dataModel.warranties.map {
            ProductPriceCard(
                it,
                interactions,
                priceFormatter,
                false
            )
        }.toList()

    /**
     * Equality needs the same product, the same hasWarranties flag and the same warranties list.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is PriceViewModel -> false
            else -> {
                val otherDataModel = other.dataModel
                when {
                    otherDataModel.product != dataModel.product -> false
                    otherDataModel.hasWarranties != dataModel.hasWarranties -> false
                    otherDataModel.warranties != dataModel.warranties -> false
                    else -> true
                }
            }
        }
    }

    /**
     * Computed as ((super.hashCode() * 31) + product.sku) * 31 + warranties, so only the sku of
     * product is hashed.
     */
    override fun hashCode() = super.hashCode().times(31).plus(dataModel.product.sku.hashCode()).times(31)
        .plus(dataModel.warranties.hashCode())

    interface PriceInteractions : ProductPriceCard.Interactions {
        fun onPriceClicked()
    }

    companion object
    {
        @JvmStatic
        fun onClick(viewModel: PriceViewModel, view: View) {
            // Neither the view model nor the view is passed on, so the handler gets no arguments.
            viewModel.interactions.onPriceClicked()
        }
    }
}
