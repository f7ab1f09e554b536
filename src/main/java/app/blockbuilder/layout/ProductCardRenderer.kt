/*
 * Builds one category image card for a horizontal grid item, showing the item's image ire id and
 * name, and adds it to the collector inside an ImageCardHorizontalModel.
 */
package app.blockbuilder.layout

import app.experience.network.applyIdAndViewModel
import app.experience.network.joinTokens
import app.fetch.action.ActionObserver
import app.blockbuilder.store.ItemClickAction
import app.blockbuilder.ImageCardHorizontalModel
import app.card.image.ImageCardFactory
import blockbuilder.model.BlockBuilderHorizontalItemDataModel
import com.airbnb.epoxy.ModelCollector

class ProductCardRenderer(
    private val item: BlockBuilderHorizontalItemDataModel,
    private val actions: ActionObserver
) : (ModelCollector) -> Unit {

    override fun invoke(collector: ModelCollector) {
        val imageId = joinTokens(item.id, "item-image")
        val horizontalItem = item
        val actionObserver = actions
        val card = ImageCardFactory.createCategoryCard()
        // setImage(null) comes before setImageIreId, so the image is supplied only through the ire
        // id.
        card.setImage(null)
        card.setImageIreId(horizontalItem.image.ireId)
        card.setDescription(horizontalItem.name)
        // Each click posts a new ItemClickAction built from the captured item to the observer.
        card.onClick = { actionObserver.addObserver(ItemClickAction(horizontalItem)) }
        card.applyCommonAttrs(CommonAttrsModifier3)
        card.showCardShadow = true
        val cardModel = ImageCardHorizontalModel()
        // The id joins the item id with "item-image", so each item's card model gets its own id.
        cardModel.applyIdAndViewModel(imageId, card)
        collector.add(cardModel)
    }
}
