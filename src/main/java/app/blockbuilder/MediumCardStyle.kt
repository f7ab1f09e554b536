/*
 * Copies a modifier, setting wrap-content width and the medium card height resource ID; other
 * fields stay the same.
 */
package app.blockbuilder

import android.view.ViewGroup

object MediumCardStyle : (CardViewModifier) -> CardViewModifier {
  override fun invoke(it: CardViewModifier): CardViewModifier = it.copy(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = R.dimen.blockbuilder_product_card_medium_height)
}
