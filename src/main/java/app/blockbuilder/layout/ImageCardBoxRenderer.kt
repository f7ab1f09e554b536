/*
 * Renders an image card block as one card group with the token "image-card-box", reset by
 * CardResetter and filled by CardDataBuilder. It adds no title and does not use the actions.
 */
package app.blockbuilder.layout

import app.blockbuilder.cardGroupWithToken
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderImageCardDataModel
import com.airbnb.epoxy.ModelCollector

object ImageCardBoxRenderer : (ModelCollector, BlockBuilderImageCardDataModel, ActionObserver) -> Unit {

    override fun invoke(collector: ModelCollector, data: BlockBuilderImageCardDataModel, actions: ActionObserver) {
        collector.cardGroupWithToken(data.id, "image-card-box", CardResetter, CardDataBuilder(data))
    }
}
