/*
 * Binds one selectable label to a pill model inside the label carousel. PillBuilder creates the
 * pill view model and PrimaryPillInitializer configures it. The result is then attached to a
 * PillModel and added to the collector.
 */
package app.blockbuilder.layout

import app.blockbuilder.PillModel
import app.fetch.action.ActionObserver
import app.ui.pill.PillBuilder
import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.SelectableCarouselLabelDataModel
import com.airbnb.epoxy.ModelCollector

class LabelPillModels(
    private val data: BlockBuilderCarouselDataModel, 
    private val actions: ActionObserver
) : (ModelCollector, SelectableCarouselLabelDataModel) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector, 
        selectableCarouselLabelDataModel: SelectableCarouselLabelDataModel) {
        // The pill model id is the label's own id, so labels need distinct ids within one carousel
        // for Epoxy to tell the pills apart.
        val pillId = selectableCarouselLabelDataModel.id
        // PrimaryPillInitializer receives the new view model and sets its selected state, its text
        // and its click listener.
        val pillViewModel = PillBuilder.createPill(
            PrimaryPillInitializer(data, selectableCarouselLabelDataModel, actions)
        )
        modelCollector.add(
            PillModel().apply {
                id(pillId)
                bindViewModel(pillViewModel)
            }
        )
    }
}
