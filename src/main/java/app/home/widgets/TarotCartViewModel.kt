/*
 * Supplies the cart summary's bound pieces: a bold total label, a regular item-count line, and a
 * primary checkout button whose click goes to CartInteractions. Each build method creates a new
 * component view model on every call and reads its strings from resources at that time. Equality
 * and hashCode rest only on the BasketSummary.
 */
package app.home.widgets

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.deals.model.BasketSummary
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.homepage3.ResourceIds
import com.eldaza.jossandmain.R.string as StringResources
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class TarotCartViewModel(dataModel: BasketSummary,
						 private val resources: Resources,
						 private val interactions: CartInteractions)
	: BaseViewModel<BasketSummary>(dataModel) {

	interface CartInteractions {
		fun onCheckoutClicked()
	}

	fun buildTotalText(): TextComponent.TextViewModel {
		return TextComponentFactory.deprecated.createTextComponent(
				SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))).apply {
			// The total label is shown only when totalBasketCost is non-empty; otherwise the text
			// is blank.
			text = if (dataModel.totalBasketCost != "") resources.getString(StringResources.tarot_domain_total) else ""
		}
	}

	override fun equals(other: Any?): Boolean = other is TarotCartViewModel && dataModel == other.dataModel

	override fun hashCode(): Int = dataModel.hashCode()

	fun buildCheckoutButton(): ButtonComponent.ButtonViewModel {
		return ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
			// 0 means no custom background, so the default drawables are kept
			val backgroundRes = 0
			backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
			backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
			setText(resources.getString(StringResources.tarot_domain_check_out_now))
			// The listener holds interactions, not the summary, and calls onCheckoutClicked on
			// every tap.
			setButtonClickListener { interactions.onCheckoutClicked() }
		}
	}

	fun buildItemCountText(): TextComponent.TextViewModel {
		return TextComponentFactory.deprecated.createTextComponent(
				SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))).apply {
			// numberOfProducts is passed twice: once to choose the plural quantity and once to
			// fill the format placeholder.
			text = resources.getQuantityString(ResourceIds.tarot_number_of_items_in_cart,
					dataModel.numberOfProducts, dataModel.numberOfProducts)
		}
	}

}
