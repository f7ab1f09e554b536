/*
 * Builds the renderer for a playground options block. The returned lambda runs with a
 * ModelCollector receiver and creates one CarouselModel_, whose id comes from buildId over a fixed
 * prefix and data.id. It then passes the carousel and data.items to models, which builds a
 * ButtonComponent.b for each item and registers it with addComponent under an id derived from
 * item.id.
 */
package app.feature.actions

import app.blockbuilder.layout.BlockFactory
import app.fetch.action.ActionObserver
import app.blockbuilder.util.addComponent
import app.blockbuilder.util.buildId
import app.blockbuilder.util.models
import com.eldaza.component.foundational.button.ButtonComponent
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.ModelCollector

class PlaygroundCarouselFactory : BlockFactory<PlaygroundOptionsDataModel> {

    override fun createRenderer(): ModelCollector.(PlaygroundOptionsDataModel, ActionObserver) -> Unit =
        { data, actions ->
            val carousel = CarouselModel_()
            carousel.G(
                buildId(
                    "playground-carousel",
                    data.id
                )
            )

            models(carousel, data.items) { item ->
                val buttonId = buildId(
                    item.id,
                    "playground-button"
                )
                val drawableRes = 0
                val viewModel: ButtonComponent.b = ButtonComponent.b.c()
                // Only non-zero resource ids are applied
                drawableRes.takeIf { it != 0 }?.let { viewModel.m2(it) }
                drawableRes.takeIf { it != 0 }?.let { viewModel.n2(it) }
                viewModel.r2(item.title)
                // The lambda captures this item's action, so each time it runs it passes that
                // action to actions.addObserver.
                viewModel.o2 { actions.addObserver(item.action) }
                addComponent(this, buttonId, viewModel)
            }
            add(carousel)
        }
}
