/*
 * Backs the cart summary card around its data model. It builds one primary checkout button whose
 * click goes to CartSummaryInteractions, and builds fresh text view models for the item count and
 * the total label on each request, using the given Resources. Every data model change calls
 * notifyChange. Equality and hash code depend only on the data model, so two instances over equal
 * models compare equal whatever their resources or interactions.
 */
package app.homepage.cards

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.TextColor
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.core.homepage.R
import app.cards.model.ItemsInCartCardDataModel as CartInformation
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class CartSummaryViewModel(
    dataModel: CartInformation,
    private val resources: Resources,
    interactions: CartSummaryInteractions
) : BaseViewModel<CartInformation>(dataModel) {

    interface CartSummaryInteractions {
        fun onCheckOutClick()
    }

    /**
     * The button is built once at construction, so its label is read from resources only then. The
     * click is forwarded through the interactions passed to the constructor.
     */
    val buttonViewModel: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        setText(resources.getString(R.string.tarot_domain_check_out_now))
        setButtonClickListener { interactions.onCheckOutClick() }
    }

    init {
        // The basket arrives after the card: its change rebinds the summary.
        dataModel.addModelChangeListener { notifyChange() }
    }

    override fun equals(other: Any?) = other is CartSummaryViewModel && dataModel == other.dataModel

    override fun hashCode() = dataModel.hashCode()

    /**
     * basketCount is passed twice: once to choose the plural form and once as the format argument.
     * In English, a count of 1 picks the singular form and 4 picks the plural form, each filled
     * with the number. The factory is initialized before every creation.
     */
    fun createItemCountTextViewModel(): TextComponent.TextViewModel {
        TextComponentFactory.initialize()
        val textViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(TextColor.FontColor.PrimaryLabelFontColor, TextStyle.Size500, FontStyle.Regular))
        )
        textViewModel.text = resources.getQuantityString(
            R.plurals.tarot_domain_number_of_items_in_cart,
            dataModel.basketCount,
            dataModel.basketCount
        )
        return textViewModel
    }

    fun createTotalTextViewModel(): TextComponent.TextViewModel {
        TextComponentFactory.initialize()
        val textViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(TextColor.FontColor.PrimaryLabelFontColor, TextStyle.Size500, FontStyle.Bold))
        )
        // An empty basketButtonText yields an empty label. Otherwise the label is the total
        // resource string alone, with no format arguments, styled like the count but bold.
        textViewModel.text = if (dataModel.basketButtonText.isEmpty()) {
            ""
        } else {
            resources.getString(R.string.tarot_domain_total)
        }
        return textViewModel
    }
}
