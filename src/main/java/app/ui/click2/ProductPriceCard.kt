/*
 * Data-binding view model for one warranty option card. It builds styled title and price text
 * components and formats the price. It forwards selection to the `Interactions` callback, then
 * tells bindings to refresh the selection visuals. The `showFLF` flag is passed through unchanged
 * to the callback.
 */
package app.ui.click2

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding19.JalvoRia
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.displayurl.model.WarrantyOption
import app.price.PriceFormatter
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent

class ProductPriceCard(
    dataModel: WarrantyOption,
    private val interactions: Interactions,
    private val priceFormatter: PriceFormatter,
    private val showFLF: Boolean
) : BaseViewModel<WarrantyOption>(dataModel) {

    /**
     * The callback runs first, so by the time the background selector and check mark bindings
     * re-read their values, the selection state has been updated.
     */
    fun onSelectClick(view: View) {
        interactions.onItemSelected(this.dataModel, showFLF)
        notifyPropertyChanged(JalvoRia.backgroundSelector)
        notifyPropertyChanged(JalvoRia.checkMarkIcon)
    }

    /**
     * A price of 0.0 or less hides the price but keeps its space (INVISIBLE, not GONE). For
     * example, 0.0 is hidden and 19.99 is shown.
     */
    fun getPriceVisibility() = if (dataModel.warrantyPrice > 0.0) View.VISIBLE else View.INVISIBLE

    /**
     * Title uses the default label color; the price component below differs only in its muted
     * color and its text.
     */
    fun createTitleComponent(): TextComponent.TextViewModel {
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = dataModel.warrantyOptionText
        }
    }

    /**
     * Same formatting as the price component's text, so both show an identical string.
     */
    fun getFormattedPrice(): String {
        return priceFormatter.formatPrice(dataModel.warrantyPrice)
    }

    fun createPriceComponent(): TextComponent.TextViewModel {
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = priceFormatter.formatPrice(dataModel.warrantyPrice)
        }
    }

    /**
     * Receives the selected warranty option together with the card's `showFLF` flag.
     */
    interface Interactions {
        fun onItemSelected(inputCard: WarrantyOption, showFLF: Boolean)
    }

}
