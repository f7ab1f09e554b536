package app.home.widgets

import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.deals.model.TarotSectionHeader
import com.eldaza.component.foundational.text.TextComponent

/**
 * The header above a homepage card list: the section header (its model), the number of cards on the page when
 * it was built, and header taps forwarded to the interactions.
 */
class CardHeaderViewModel(
    model: TarotSectionHeader,
    val cardCount: Int,
    val interactions: CardHeaderInteractions
) : BaseViewModel<TarotSectionHeader>(model) {

    interface CardHeaderInteractions {
        fun onHeaderClick()
    }

    /**
     * The header's title, as a section title text, which the header's binding shows.
     */
    fun buildTitle(): TextComponent.TextViewModel =
        HelperUtils.createTitleSectionText(TextComponentFactory).apply { text = model.title }
}
