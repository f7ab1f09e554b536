/*
 * Modifier for card views: applyTo applies the shared layout style through applyLayoutStyle, then
 * applies contentPadding if it is set, converting each side to pixels.
 */
package app.blockbuilder

import android.view.View
import androidx.cardview.widget.CardView
import app.design.token.TextColor
import app.experience.network.applyLayoutStyle
import app.ui.common.attrs.Padding

data class CardViewModifier(
  override val padding: Padding? = null,
  override val margin: Padding? = null,
  override val width: Int? = null,
  override val height: Int? = null,
  override val backgroundColor: TextColor? = null,
  val contentPadding: Padding? = null
) : BlockModifier<View> {
  override fun applyTo(view: View) {
    // Callers must pass a CardView, because any other view makes this cast throw
    // ClassCastException.
    val cardView = view as CardView
    applyLayoutStyle(this, cardView)
    // When contentPadding is null, the card's existing content padding is left as it is.
    contentPadding?.apply {
      cardView.setContentPadding(
        start.resolvePixelSize(cardView.context),
        top.resolvePixelSize(cardView.context),
        end.resolvePixelSize(cardView.context),
        bottom.resolvePixelSize(cardView.context)
      )
    }
  }
}
