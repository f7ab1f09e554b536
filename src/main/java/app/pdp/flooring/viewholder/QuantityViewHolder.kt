/*
 * Binds a ProductQuantityViewModel to a quantity label, a set-of label and a quantity picker with
 * plus and minus buttons. The text and picker view models are created once per holder and refilled
 * on every bind. A button press steps the quantity by one and clamps it between minimumQuantity
 * and availableQuantity. It then writes the result back to the view model, rebinds to refresh the
 * views and reports the new value to the session presenter.
 */
package app.pdp.flooring.viewholder

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.flooring.model.ProductQuantityViewModel
import app.flooring.model.QuantityViewModel
import app.textcomponent.style.SpacedTextStyle
import app.pdp.quantity.di.ProductSessionImpl
import app.pdp.quantity.bridge.QuantityDependencyHolder
import app.ui.resources.R
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent
import com.eldaza.component.foundational.text.TextComponent

internal class QuantityViewHolder(view: View) : BaseViewHolder(view) {
    private val quantityLabelViewModel = TextComponentFactory
        .deprecated
        .createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular,
                )
            )
        )

    /**
     * MIN_QUANTITY_MINIMUM is only the starting floor; bind replaces it with the view model's
     * minimumQuantity.
     */
    private val quantityPickerViewModel = QuantityPickerComponent.QuantityPickerViewModel().apply {
        setMinQuantity(MIN_QUANTITY_MINIMUM)
    }

    private val domainSetOfLabelViewModel = TextComponentFactory
        .deprecated
        .createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.MutedLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular,
                )
            )
        )

    private val domainSetOfLabelTextView: TextComponent = view.findViewById(R.id.domain_set_of_label)
    private val quantityLabelTextView: TextComponent = view.findViewById(R.id.quantity_label)
    private val quantityPicker: QuantityPickerComponent = view.findViewById(R.id.quantity_picker_container)

    /**
     * Looked up on every access. A null component gives a null tracker, so quantity changes then
     * go unreported.
     */
    private val tracker
        get() = (QuantityDependencyHolder.component as ProductSessionImpl?)?.getPresenter()

    override fun bind(viewModel: QuantityViewModel) {
        if (viewModel is ProductQuantityViewModel) {
            quantityLabelViewModel.text = quantityLabelTextView.context.getString(R.string.pdp_quantity_quantity)
            quantityLabelTextView.componentViewModel = quantityLabelViewModel
            domainSetOfLabelViewModel.text = viewModel.displaySetQuantityText
            domainSetOfLabelTextView.componentViewModel = domainSetOfLabelViewModel

            // The picker takes the current quantity as text.
            quantityPickerViewModel.currentQuantity = viewModel.currentQuantity.toString()
            quantityPickerViewModel.setMinQuantity(viewModel.minimumQuantity)
            quantityPickerViewModel.maxQuantity = viewModel.availableQuantity

            // Listeners are attached only on the first bind, when the picker has no view model
            // yet. Their lambdas keep the view model passed to that bind.
            if (quantityPicker.componentViewModel == null) {
                quantityPickerViewModel.setPlusClickListener {
                    adjustQuantity(viewModel, true)
                }

                quantityPickerViewModel.setMinusClickListener {
                    adjustQuantity(viewModel, false)
                }

                quantityPicker.componentViewModel = quantityPickerViewModel
            }
        }
    }

    //region quantity increment/decrement helper methods

    private fun adjustQuantity(viewModel: ProductQuantityViewModel, isIncrement: Boolean) {
        val amount = if (isIncrement) +1 else -1
        adjustQuantityBy(viewModel, amount)
    }

    private fun adjustQuantityBy(viewModel: ProductQuantityViewModel, amount: Int) {
        adjustQuantityTo(viewModel, viewModel.currentQuantity + amount)
    }

    private fun adjustQuantityTo(viewModel: ProductQuantityViewModel, adjustedQuantity: Int) {
        // making sure that the quantity stays within the min and max range
        val minimumQuantity = viewModel.minimumQuantity
        @Suppress("MagicNumber")
        val maximumQuantity = viewModel.availableQuantity

        // Minimum is checked first, so if minimumQuantity exceeds availableQuantity the result is
        // the minimum. Example with a minimum of 1 and 5 available: pressing plus at 5 gives 6,
        // clamped to 5; pressing minus at 1 gives 0, clamped to 1.
        val targetQuantity = when {
            adjustedQuantity < minimumQuantity -> minimumQuantity
            adjustedQuantity > maximumQuantity -> maximumQuantity
            else -> adjustedQuantity
        }

        setQuantity(viewModel, targetQuantity)
    }

    private fun setQuantity(viewModel: ProductQuantityViewModel, targetQuantity: Int) {
        // An unchanged quantity, such as a clamped press at either limit, skips the rebind and the
        // tracker call.
        if (viewModel.currentQuantity != targetQuantity) {
            viewModel.currentQuantity = targetQuantity

            // Rebinding pushes the new currentQuantity into the picker. Listeners are not attached
            // again because the picker already has its view model.
            bind(viewModel)
            tracker?.onQuantityChanged(viewModel.currentQuantity)
        }
    }

    private companion object {
        const val MIN_QUANTITY_MINIMUM = 1
    }
}
