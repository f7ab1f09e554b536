package unnamed

import app.blockbuilder.layout.RowRenderer
import blockbuilder.model.ConfidenceBarItemDataModel
import com.airbnb.epoxy.ModelCollector

/**
 * Fills the confidence bar's content group with its items, each rendered as a content row. The
 * group is a row on tablets (kind 1) and a column on phones (kind 0); the items are the same.
 */
class ListItemsBuilder(
    private val kind: Int,
    private val items: List<ConfidenceBarItemDataModel>
) : (ModelCollector) -> Unit {
    override fun invoke(collector: ModelCollector) {
        items.forEach { RowRenderer.renderContentRow(collector, it) }
    }
}
