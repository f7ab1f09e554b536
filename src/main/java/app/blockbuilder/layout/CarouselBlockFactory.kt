/*
 * Factory whose renderer is CarouselBlockRenderer. The receiver-style function type is
 * interchangeable with the three-argument type that BlockRenderer casts to.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.EventsCarouselDataModel
import com.airbnb.epoxy.ModelCollector

class CarouselBlockFactory : BlockFactory {
    override fun createRenderer(): ModelCollector.(
        block: EventsCarouselDataModel,
        actions: ActionObserver
    ) -> Unit = CarouselBlockRenderer
}
