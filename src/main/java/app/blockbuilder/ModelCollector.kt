package app.blockbuilder

import com.airbnb.epoxy.ModelCollector as q0
import com.airbnb.epoxy.EpoxyModel as w

class ModelCollector<T>(models: List<T>, fn: q0.(T) -> Unit) : q0 {
    private val privateList = mutableListOf<w<*>>()
    val list: List<w<*>> = privateList

    /**
     * Runs after privateList is initialized, so each fn call can add models.
     */
    init {
        models.forEach { fn(it) }
    }

    override fun add(model: w<*>) {
        privateList.add(model)
    }
}
