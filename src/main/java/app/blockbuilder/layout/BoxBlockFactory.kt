package app.blockbuilder.layout

import app.blockbuilder.BlockGroups
import app.experience.network.ComponentBindings
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderHeroDataModel
import com.airbnb.epoxy.ModelCollector as q0

class BoxBlockFactory : BlockFactory {
    override
    fun createRenderer(): (q0, BlockBuilderHeroDataModel, ActionObserver) -> Unit {
        // Wraps an image column for the hero in a box group keyed by the hero id plus "box".
        return { 
            modelCollector: q0, 
            titledBlockContainer: BlockBuilderHeroDataModel, 
            actions: ActionObserver ->
            BlockGroups.boxGroup(
                modelCollector, 
                ComponentBindings.joinTokens(titledBlockContainer.id, "box"), 
                ImageColumnRenderer(titledBlockContainer, actions)
            )
        }
    }
}
