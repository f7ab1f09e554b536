/*
 * Adds one LoadingModel to the collector; it serves as the build function of the full-screen
 * loading row.
 */
package app.blockbuilder.layout

import app.blockbuilder.LoadingModel
import com.airbnb.epoxy.ModelCollector

object RowModifier : (ModelCollector) -> Unit {
    override fun invoke(epoxyController: ModelCollector) =
        epoxyController.add(LoadingModel())
}
