/*
 * Binds a SelreVikCard and exposes its click callback internally for TarotCardClickAction.
 */
package app.info.listeners

import app.databinding26.base.BaseViewModel
import app.selrevik.model.SelreVikCard

class TarotCardViewModel(tarotCardDataModel: SelreVikCard,
						 internal val interactions: TarotCardInteractions)
	: BaseViewModel<SelreVikCard>(tarotCardDataModel) {

	interface TarotCardInteractions {
		fun onCardClicked()
	}
}
