/*
 * Supplies a renderer that puts a hero block into a single box group. An ImageColumnRenderer,
 * built from the same block and action observer, fills that group.
 */
package app.blockbuilder.layout

import app.blockbuilder.boxGroup
import app.experience.network.joinTokens
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderHeroDataModel
import com.airbnb.epoxy.ModelCollector

class BoxBlockFactory : BlockFactory {
    override
    fun createRenderer(): (ModelCollector, BlockBuilderHeroDataModel, ActionObserver) -> Unit {
        return { 
            modelCollector: ModelCollector, 
            titledBlockContainer: BlockBuilderHeroDataModel, 
            actions: ActionObserver ->
            modelCollector.boxGroup(joinTokens(titledBlockContainer.id, "box"), 
                ImageColumnRenderer(titledBlockContainer, actions)
            )
        }
    }
}
