/*
 * Handles a pill tap in a sales carousel: the selected flag is ignored, so any tap calls
 * selectPill for this pill and item, then reports the item url.
 */
package app.productcard.zones

import com.eldaza.component.foundational.pill.PillComponent

import app.sales.meltafen.promo.model.ProductItemDataModel

internal class PrimaryPillSelectionListener(
    private val browseConfig: SalesCarouselViewModel,
    private val dataModel: ProductItemDataModel,
    private val pill: PillComponent.PillViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        browseConfig.selectPill(dataModel, pill)
        browseConfig.webActionTapListener.invoke(dataModel.url)
    }
}
