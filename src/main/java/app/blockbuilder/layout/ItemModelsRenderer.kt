/*
 * Wraps each horizontal grid item in a card group with the token "size-container", sized by
 * GridItemWidthModifier and filled by ProductCardRenderer. One instance serves every item with the
 * same actions.
 */
package app.blockbuilder.layout

import app.blockbuilder.cardGroupWithToken
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderHorizontalItemDataModel
import com.airbnb.epoxy.ModelCollector

class ItemModelsRenderer(
    private val actions: ActionObserver
) : (ModelCollector, BlockBuilderHorizontalItemDataModel) -> Unit {

    override fun invoke(collector: ModelCollector, item: BlockBuilderHorizontalItemDataModel) {
        collector.cardGroupWithToken(item.id, "size-container", GridItemWidthModifier, ProductCardRenderer(item, actions))
    }
}
