/*
 * Supplies the pieces of an empty order list: a title-style heading, a regular-weight body line
 * and a primary continue-shopping button, each with its text taken from string resources. The cell
 * holds no order data; it passes an empty anonymous BaseDataModel to its base class, so the
 * builders use only resources and the interactions callback. Tapping the button forwards to
 * NoOrdersInteractions.onContinueShopping, which the owner of the cell supplies.
 */
package app.myaccount.orderdetail.cells

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.core.myaccount.R
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.text.TextComponent

open class NoOrdersCell(
        private val resources: Resources,
        private val interactions: NoOrdersInteractions
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    // Open, so a subclass can override any builder; each call creates a new text view model.
    open fun buildNoOrdersText(): TextComponent.TextViewModel {
        val text = TextComponentFactory.createTextComponent(TitleTextStyle.TitleSubSectionStyle())
        text.text = resources.getString(R.string.myaccount_no_orders_placed)
        return text
    }

    // Uses the same regular, size 1000, default-label-colour style that the body lines of the
    // other cells use.
    open fun buildMissingPieceText(): TextComponent.TextViewModel {
        val text = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.DefaultLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )
        text.text = resources.getString(R.string.myaccount_go_find_that_missing_piece)
        return text
    }

    // Creates a new PrimaryButtonViewModel on each call. A background drawable is applied only
    // when its resource id is non-zero; the label and click listener are then set.
    open fun buildContinueShoppingButton(): ButtonViewModel {
        val button = PrimaryButtonViewModel()
        val backgroundDrawableDisabled: Int = 0
        val backgroundDrawableEnabled: Int = 0

        // 0 means no custom background drawable is set
        val backgroundDrawableDisabledRes: Int? =
                if (backgroundDrawableDisabled != 0) backgroundDrawableDisabled
                else null
        if (backgroundDrawableDisabledRes != null) {
            button.setBackgroundDrawableResDisabled(backgroundDrawableDisabledRes)
        }

        val backgroundDrawableEnabledRes: Int? =
                if (backgroundDrawableEnabled != 0) backgroundDrawableEnabled
                else null
        if (backgroundDrawableEnabledRes != null) {
            button.setBackgroundDrawableResEnabled(backgroundDrawableEnabledRes)
        }

        button.setText(resources.getString(R.string.myaccount_continue_shopping))
        // The callback runs when the button is clicked, not while the button is being built.
        button.setButtonClickListener { interactions.onContinueShopping() }
        return button
    }

    // Implemented by the owner of the cell to handle the continue-shopping action.
    interface NoOrdersInteractions {
        fun onContinueShopping()
    }
}
