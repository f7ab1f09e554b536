package app.blockbuilder.layout

import app.experience.network.ComponentBindings
import app.fetch.action.ActionObserver
import blockbuilder.model.TitledBlockContainer
import com.airbnb.epoxy.ModelCollector as q0

class BlockRendererFactory(
    private val blockLookup: k2.a_2<BlockRenderer>
) : BlockFactory {

    override fun createRenderer(): (q0, TitledBlockContainer, ActionObserver) -> Unit {
        return { collector: q0, data: TitledBlockContainer, actions: ActionObserver ->

            val lookup: BlockRenderer = blockLookup.get()

            // The title is added to the collector first, ahead of whatever the async content state
            // renders.
            TitleComponents.addTitle(collector, data)

            ComponentBindings.renderAsyncState(
                collector,
                data.getContent(),
                false,
                null as (() -> Unit)?,
                SectionListLayout(data, actions, lookup),
                ErrorStateHandler(data, actions),
                CarouselRowBuilder(data, lookup, actions)
            )
        }
    }
}
