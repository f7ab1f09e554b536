package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import com.airbnb.epoxy.ModelCollector

interface BlockFactory {
    // The block type is fixed by each implementation.
    fun createRenderer(): Function3<ModelCollector, *, ActionObserver, Unit>
}
