package app.home.widgets

import android.view.View

/**
 * A tap on a card header's see-all link, handed to the header's interactions.
 */
class CardHeaderClickAction(private val viewModel: CardHeaderViewModel) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.interactions.onHeaderClick()
    }
}
