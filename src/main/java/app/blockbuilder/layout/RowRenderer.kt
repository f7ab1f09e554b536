/*
 * Lays out a confidence bar item as a padded row holding an image box and then a content column.
 * ProductDetailsBlockBuilder fills both, with different first arguments.
 */
package app.blockbuilder.layout

import app.blockbuilder.boxGroupWithToken
import app.blockbuilder.columnGroup
import app.blockbuilder.rowGroupWithToken
import blockbuilder.model.ConfidenceBarItemDataModel
import com.airbnb.epoxy.ModelCollector
import unnamed.ProductDetailsBlockBuilder

/**
 * Renders a confidence bar item as a row.
 */
object RowRenderer {

    private const val CONTENT_ROW_TOKEN = "content-row"
    private const val IMAGE_CONTAINER_TOKEN = "image-container"
    private const val IMAGE_TOKEN = "image"
    private const val DESCRIPTION_TOKEN = "description"
    private const val TITLE_TOKEN = "title"

    /**
     * Renders the content row with an image container and a content column.
     */
    fun renderContentRow(collector: ModelCollector, data: ConfidenceBarItemDataModel) {
        collector.rowGroupWithToken(data.id, CONTENT_ROW_TOKEN, RowItemModifier) {
            val row = this
            // The box passes 0 and the column passes 1 as ProductDetailsBlockBuilder's first
            // argument, and the box is added first.
            row.boxGroupWithToken(data.id, IMAGE_CONTAINER_TOKEN, FullWidthModifier, ProductDetailsBlockBuilder(0, data))
            // The column uses the bare item id with no token, unlike the row and the box.
            row.columnGroup(data.id, ProductDetailsBlockBuilder(1, data))
        }
    }
}
