/*
 * Shows a "quantity" label and a stepper picker for one registry item. The picker's view model is
 * built once per brick from the item's dataModel: its minimum, maximum and starting value come
 * from the item, and the plus and minus buttons change numberRequested on the dataModel and then
 * copy the item's quantityText back. bindViewHolder only hands the two long-lived view models to
 * the holder's components, so picker state carries across rebinds.
 */
package app.registry.productview.listeners

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.mvp.BaseViewModelItem
import app.registry.productview.quantity.QuantityStepperItem
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent.QuantityPickerViewModel
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import app.ui.R

/**
 * A layout with a label and a quantity picker in it.
 */
class QuantityPickerBrick(
    viewModel: QuantityStepperItem
) : BaseViewModelItem<QuantityStepperItem>(viewModel, BrickConfig(), DefaultBrickPadding()) {

    private val layout = R.layout.registry_quickview_quantity_picker_brick

    private val quantityLabelViewModel: TextViewModel = with(TextComponentFactory) {
        ensureInitialized()
        createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )
    }

    private val quantityPickerViewModel: QuantityPickerViewModel = QuantityPickerViewModel().apply {
        // Example: with 3 requested and 1 fulfilled, an item that still needs contributions can go
        // down to 1, while one that does not cannot go below its current 3.
        setMinQuantity(if (viewModel.dataModel.needsMoreContributions) {
            viewModel.dataModel.numberFulfilled
        } else {
            viewModel.dataModel.numberRequested
        })
        currentQuantity = viewModel.quantityText

        // While a group gift is in progress the count cannot rise above the number already
        // requested.
        maxQuantity = if (viewModel.dataModel.isGroupGiftInProgress) {
            viewModel.dataModel.numberRequested
        } else {
            1000000000 // effectively no upper limit
        }

        // Changes the item itself, then re-reads quantityText so the picker shows the item's
        // value rather than its own count.
        setPlusClickListener {
            viewModel.dataModel.apply {
                // numberRequested is read at click time, so each press moves one step from the
                // dataModel's current value, e.g. 4 becomes 5.
                updateNumberRequested(numberRequested + 1)
            }
            currentQuantity = viewModel.quantityText
        }

        setMinusClickListener {
            viewModel.dataModel.apply {
                updateNumberRequested(numberRequested - 1)
            }
            currentQuantity = viewModel.quantityText
        }

    }

    override fun createViewHolder(itemView: View): BrickViewHolder = QuantityViewHolder(itemView)

    override fun getLayoutId(): Int = layout

    override fun bindViewHolder(holder: BrickViewHolder) {
        // Holders of any other type are left untouched.
        if (holder !is QuantityViewHolder) return

        // The label text comes from the holder's context on each bind, since the view model is
        // created before any context is at hand.
        quantityLabelViewModel.text = holder.quantityLabel.context.getString(R.string.registry_quickview_quantity)
        holder.quantityLabel.componentViewModel = quantityLabelViewModel
        holder.quantityPicker.componentViewModel = quantityPickerViewModel
    }

    class QuantityViewHolder(view: View): BrickViewHolder(view) {
        val quantityLabel: TextComponent = view.findViewById(R.id.quantity_label)
        val quantityPicker: QuantityPickerComponent = view.findViewById(R.id.quantity_picker_container)
    }
}
