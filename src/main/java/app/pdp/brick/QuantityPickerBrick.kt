/*
 * Binds a quantity label and a quantity picker into a list row. The label and picker view models
 * are created once per brick with the minimum fixed at construction; each bind then copies the
 * current and maximum quantity from the view model and routes plus and minus clicks to it.
 */
package app.pdp.brick

import android.view.View
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.component.foundational.text.TextComponentFactory as TextViewModelFactory
import app.textcomponent.style.SpacedTextStyle as TextConfig
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as LabelColor
import app.design.token.TextStyle.Size1000 as LabelFont
import app.design.token.FontStyle.Regular as LabelWeight
import app.mvp.BaseViewModelItem
import com.eldaza.jossandmain.R.layout as LayoutRes
import com.eldaza.jossandmain.R.string as StringRes
import app.pdp.carousel.QuantityViewModel
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent
import com.eldaza.component.foundational.text.TextComponent

class QuantityPickerBrick(viewModel: QuantityViewModel, allowZeroQuantity: Boolean) :
    BaseViewModelItem<QuantityViewModel>(viewModel, BrickConfig(), DefaultBrickPadding()) {

    /**
     * prepare() is called on the factory before create(), and the label view model built here is
     * reused on every bind.
     */
    private val quantityLabelViewModel: TextComponent.TextViewModel = with(TextViewModelFactory) {
        prepare()
        create(TextConfig(FontAttributes(LabelColor, LabelFont, LabelWeight)))
    }

    // the lowest selectable quantity is 0 only when zero is allowed
    private val quantityPickerViewModel = QuantityPickerComponent.QuantityPickerViewModel().apply {
        setMinQuantity(if (allowZeroQuantity) 0 else 1)
    }

    private val layout = LayoutRes.pdp_quantity_picker_brick

    override fun getLayoutId(): Int = layout

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return QuantityPickerViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is QuantityPickerViewHolder)
            return
        // The label text is set at bind time because the string lookup needs the holder's context.
        quantityLabelViewModel.text = holder.quantityLabel.context.getString(StringRes.pdp_domain_quantity)
        holder.quantityLabel.componentViewModel = quantityLabelViewModel
        // The picker takes the quantity as a string.
        quantityPickerViewModel.currentQuantity = viewModel.quantity.toString()
        quantityPickerViewModel.maxQuantity = viewModel.maxQuantity
        // The lambdas read the view model's listener at click time, so a listener replaced on the
        // view model after binding still receives the click.
        quantityPickerViewModel.setPlusClickListener { viewModel.incrementClickListener.onClick(it) }
        quantityPickerViewModel.setMinusClickListener { viewModel.decrementClickListener.onClick(it) }
        holder.quantityPicker.componentViewModel = quantityPickerViewModel
    }
}
