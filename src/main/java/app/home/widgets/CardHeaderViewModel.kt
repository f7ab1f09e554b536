package app.home.widgets

import app.databinding26.base.BaseViewModel
import app.deals.model.TarotSectionHeader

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
}
