/*
 * Function object that reports a card click through TarotCardInteractions.
 */
package app.info.listeners

class TarotCardClickAction(private val tarotCardViewModel: TarotCardViewModel) : () -> Unit {

	override fun invoke() {
		tarotCardViewModel.interactions.onCardClicked()
	}

}
