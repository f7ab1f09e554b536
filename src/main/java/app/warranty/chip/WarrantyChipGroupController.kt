/*
 * Fills a chip group with at most three chips and keeps exactly one of them highlighted. A "no
 * plan" chip is put first when the first warranty model's text lacks that string. Clicks return
 * through onChipSelected, which adds the warranty to the cart and then selects the chip. Selection
 * pushes the chip's sku and length to the presenter.
 */
package app.warranty.chip

import android.content.Context
import app.binding.R
import app.displayurl.model.WarrantyOption
import app.warranty.ProtectionPlanPresenter

/** A controller that binds warranty domain data with chips */
class WarrantyChipGroupController (
    private val context: Context,
    private val viewModel: ProtectionPlanPresenter,
    private val factory: WarrantyChipFactory
) : WarrantyChipFactory.OnChipSelectedListener {

    private companion object {
        /** Max number of chips to show */
        const val MAX_CHIPS = 3
    }

    /**
     * The currently highlighted chip, or null until the first selection.
     */
    private var selectedChip: WarrantyChip? = null

    override fun onChipSelected(
        chip: WarrantyChip,
        price: Double,
        length: String
    ) {
        // The cart call runs even for the chip that is already selected, in which case selectChip
        // does nothing.
        viewModel.addToCart(chip.sku, price, length)
        selectChip(chip, length)
    }

    fun bindChips(viewHolder: WarrantyChipGroupViewHolder) {
        // See if none protection plan already exist
        val text = context.getText(R.string.warranties_domain_no_plan)
        // At least one warranty model is required, because index 0 is read here.
        if (!viewModel.dataModel.warrantyChipDataModel.warrantyModels[0].warrantyOptionText.contains(text)) {
            // create the none protection plan option
            val chip = factory.createChip(
                context = context,
                warranty = WarrantyOption("", "", "", "", 0.0, true, 0L, ""),
                listener = this
            )
            // "No plan" is preselected only when the presenter has no cart option recorded.
            if (viewModel.cartOption.isNullOrEmpty()) {
                selectChip(chip, context.getString(R.string.warranties_domain_no_plan))
            }
            // add the None chip as the first chip
            viewHolder.addChipAt(chip, 0)
        }

        viewModel.dataModel.warrantyChipDataModel.warrantyModels.also {
            it.forEach { warranty ->
                if (viewHolder.getChipCount() < MAX_CHIPS) {
                    val chip = factory.createChip(context, warranty, this)
                    when {
                        // && binds tighter than ||, so this selects when (the sku is empty and
                        // there is no cart option) or the length equals cartSku.
                        warranty.sku.isEmpty() && viewModel.cartOption.isNullOrEmpty() ||
                            warranty.length == viewModel.cartSku -> selectChip(
                            chip,
                            warranty.length.orEmpty()
                        )
                    }
                    viewHolder.addChip(chip)
                }
            }
        }

    }

    /**
     * Clears the previous highlight and records the chip on the presenter. Choosing the already
     * selected chip again changes nothing.
     */
    private fun selectChip(chip: WarrantyChip, length: String) {
        if (selectedChip != chip) {
            selectedChip?.setIsSelected(false)
            chip.setIsSelected(true)
            selectedChip = chip
            viewModel.setCartWarranty(chip.sku)
            viewModel.setCartOption(length)
        }
    }
}
