/*
 * Adds one carousel of loading placeholders to an Epoxy ModelCollector. The carousel's id joins
 * the template id with a fixed token. It holds five copies of the template, each given its own id
 * and drawn through BlockRenderer.render with the same actions. The kind of placeholder shown
 * therefore depends on the renderer's factory mapping.
 */
package app.blockbuilder.layout

import app.design.token.Spacing.Spacing1000
import app.experience.network.joinTokens
import app.experience.network.addModels
import app.experience.network.setSpacingFromHomebase
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderLoadingTemplate
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.ModelCollector

private const val CAROUSEL_TOKEN = "loading-carousel"

fun ModelCollector.buildCarousel(data: BlockBuilderLoadingTemplate, actions: ActionObserver, blockLookup: BlockRenderer) {
    add(CarouselModel_().apply {
        // For a template id "t1", the carousel id is joinTokens("t1", "loading-carousel"). The
        // children get joinTokens("t1", "1") through joinTokens("t1", "5").
        id(joinTokens(data.id, CAROUSEL_TOKEN))
        setSpacingFromHomebase(Spacing1000)
        // Five placeholder blocks, each with an id derived from its index
        addModels((1..5).map { data to it }) { (data, index) ->
            blockLookup.render(this, data.withId(joinTokens(data.id, index.toString())), actions)
        }
    })
}
