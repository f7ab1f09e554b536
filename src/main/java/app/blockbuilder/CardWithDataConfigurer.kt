/*
 * Called with a ModelCollector, it adds one product card keyed by data.id, built as a small card
 * whose callbacks a SmallCardConfigurer sets up with the same BlockContext.
 */
package app.blockbuilder

import app.blockbuilder.ui.BlockContext
import app.ui.productcard.CardFactory
import blockbuilder.model.BlockBuilderProductLoadingDataModel
import com.airbnb.epoxy.ModelCollector

class CardWithDataConfigurer(private val data: BlockBuilderProductLoadingDataModel, private val context: BlockContext) : (ModelCollector) -> Unit {
  override fun invoke(it: ModelCollector) {
    it.addProductCard(
      data.id,
      CardFactory.createSmallCard(configure = SmallCardConfigurer(context))
    )
  }
}
