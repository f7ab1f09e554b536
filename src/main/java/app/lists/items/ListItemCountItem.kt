package app.lists.items

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.favorites.ListsStrings
import java.text.DecimalFormat
import lists.bricks.models.BrareFenHeaderBrickDataModel

/**
 * View model item for displaying the number of items within an idea board.
 */
class ListItemCountItem(
    private val listener: ItemCountListener,
    private val isEditButtonVisible: Boolean,
    dataModel: BrareFenHeaderBrickDataModel,
    private val resources: Resources
) : BaseViewModel<BrareFenHeaderBrickDataModel>(dataModel) {

    /**
     * The pattern comes from resources, so it follows the device locale. It is parsed once per
     * item, and a malformed pattern would throw here.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat(
        resources.getString(ListsStrings.lists_item_count_decimal_format)
    )

    /**
     * Listener for interactions with the item count.
     */
    interface ItemCountListener
}
