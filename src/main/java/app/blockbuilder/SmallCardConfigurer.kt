/*
 * Sets up horizontal product card callbacks: it attaches them to the block context's Android
 * context and then enables details.
 */
package app.blockbuilder

import app.blockbuilder.ui.BlockContext
import app.productcard.horizontal.callbacks.ProductCardHorizontalCallbacks

class SmallCardConfigurer(private val context: BlockContext) : (ProductCardHorizontalCallbacks) -> Unit {
  override fun invoke(it: ProductCardHorizontalCallbacks) {
    it.onAttach(context.getContext())
    it.setDetailsEnabled(true)
  }
}
