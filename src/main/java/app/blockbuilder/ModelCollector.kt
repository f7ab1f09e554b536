/*
 * Collects Epoxy models: the constructor runs fn once per item with this collector as receiver,
 * and each add call appends to list in call order.
 */
package app.blockbuilder

import com.airbnb.epoxy.ModelCollector as EpoxyModelCollector
import com.airbnb.epoxy.EpoxyModel

class ModelCollector<T>(models: List<T>, fn: EpoxyModelCollector.(T) -> Unit) : EpoxyModelCollector {
    private val privateList = mutableListOf<EpoxyModel<*>>()
    val list: List<EpoxyModel<*>> = privateList

    init {
        models.forEach { fn(it) }
    }

    override fun add(model: EpoxyModel<*>) {
        privateList.add(model)
    }
}
