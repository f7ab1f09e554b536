/*
 * Same transform as MediumCardStyle: wrap-content width and the medium card height resource ID,
 * other fields kept.
 */
package app.blockbuilder

import android.view.ViewGroup

object MediumCardStyleFactory : (CardViewModifier) -> CardViewModifier {
  override fun invoke(it: CardViewModifier): CardViewModifier = it.copy(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = R.dimen.blockbuilder_product_card_medium_height)
}
