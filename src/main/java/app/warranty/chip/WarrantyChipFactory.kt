/*
 * Builds warranty chips themed as Material choice chips. An empty sku gets the "no plan" label,
 * and any other sku gets "length - total price". The chip is styled once and given a click
 * listener that reports its warranty back to the caller's OnChipSelectedListener.
 */
package app.warranty.chip

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import app.binding.R
import app.displayurl.model.WarrantyOption
import app.price.PriceFormatter
import app.warranty.ProtectionPlanPresenter

/**
 * A factory that builds instances of [WarrantyChip].
 */
class WarrantyChipFactory(
    private val priceFormatter: PriceFormatter,
    private val viewModel: ProtectionPlanPresenter) {

    interface OnChipSelectedListener {
        fun onChipSelected(chip: WarrantyChip, price: Double, length: String)
    }

    fun createChip(
        context: Context,
        warranty: WarrantyOption,
        listener: OnChipSelectedListener
    ): WarrantyChip {
        val themedContext = ContextThemeWrapper(
            context,
            R.style.Widget_MaterialComponents_Chip_Choice
        )
        return WarrantyChip(themedContext).apply {
            sku = warranty.sku
            // An empty sku is how the controller's synthetic "no plan" option is recognised.
            text = if (warranty.sku.isEmpty()) {
                context.getString(R.string.warranties_domain_no_plan)
            } else {
                String.format(
                    "%s - %s",
                    warranty.length,
                    priceFormatter.formatPrice(warranty.warrantyPrice * viewModel.inventoryCount)
                )
            }
            applyStyle()
            // The listener holds the original warranty, so clicks report the unit price, not the
            // multiplied total.
            setOnClickListener(WarrantyChipClickListener(listener, warranty))
        }
    }
}
