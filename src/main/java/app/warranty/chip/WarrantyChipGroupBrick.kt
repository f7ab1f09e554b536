/*
 * A list item that uses the warranties chip-group layout and creates a WarrantyChipGroupViewHolder
 * for it. On bind it points the "what's covered" link at reportWarrantySelection and has the
 * controller fill the chips. The controller and its factory are created once per brick, so the
 * selected chip it tracks is kept across binds.
 */
package app.warranty.chip

import android.content.Context
import android.view.View
import app.binding.R
import app.mvp.BaseViewModelItem
import app.databinding26.config.BrickConfig
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.holder.BrickViewHolder
import app.price.PriceFormatter
import app.warranty.ProtectionPlanPresenter

class WarrantyChipGroupBrick(
    viewModel: ProtectionPlanPresenter,
    priceFormatter: PriceFormatter,
    context: Context
) :
    BaseViewModelItem<ProtectionPlanPresenter>(viewModel, BrickConfig(), DefaultBrickPadding()) {
    private val controller: WarrantyChipGroupController
    private val layout: Int

    init {
        controller = WarrantyChipGroupController(
            context,
            viewModel,
            WarrantyChipFactory(priceFormatter, viewModel)
        )
        layout = R.layout.warranties_domain_brick_chip_group
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return WarrantyChipGroupViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return layout
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        // Holders of any other type are left untouched.
        if (holder is WarrantyChipGroupViewHolder) {
            val viewHolder: WarrantyChipGroupViewHolder = holder
            // This must run before bindChips because it also clears the chip group. Without it, a
            // rebind would leave the old chips in place, and they would count against the chip
            // limit.
            viewHolder.setWhatsCoveredClickListener {
                viewModel.reportWarrantySelection()
            }
            controller.bindChips(viewHolder)
        }
    }
}
