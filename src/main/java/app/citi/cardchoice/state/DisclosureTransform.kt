package app.citi.cardchoice.state

import app.cardchoice.state.CardChoiceInitialState
import app.kiq.response.Message

/** Turns one disclosure of the card choice answer into its HTML text. */
object DisclosureTransform : (Message) -> CharSequence {
    override fun invoke(message: Message): CharSequence = CardChoiceInitialState.formatText(message)
}
