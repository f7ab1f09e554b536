/*
 * Builds the renderer for titled block containers. Each call adds the block's title and then
 * passes the container's content to renderAsyncState with three layouts: SectionListLayout for
 * loading, ErrorStateHandler for errors and CarouselRowBuilder for success.
 */
package app.blockbuilder.layout

import app.experience.network.renderAsyncState
import app.fetch.action.ActionObserver
import blockbuilder.model.TitledBlockContainer
import com.airbnb.epoxy.ModelCollector

class BlockRendererFactory(
    private val blockLookup: dagger.Lazy<BlockRenderer>
) : BlockFactory {

    override fun createRenderer(): (ModelCollector, TitledBlockContainer, ActionObserver) -> Unit {
        return { collector: ModelCollector, data: TitledBlockContainer, actions: ActionObserver ->

            val lookup: BlockRenderer = blockLookup.get()

            // The title is added before the async content and does not depend on its state, so it
            // is emitted in loading, error and success alike.
            TitleComponents.addTitle(collector, data)

            collector.renderAsyncState(data.content,
                false,
                loadingLayout = SectionListLayout(data, actions, lookup),
                errorLayout = ErrorStateHandler(data, actions),
                successLayout = CarouselRowBuilder(data, lookup, actions)
            )
        }
    }
}
