/*
 * Shared base for list card view models. It wraps a ListDataModel and derives display text from
 * it, while subclasses supply the click handling, name, image id and list-item flag. The labels
 * are getters, so each read reflects the current data model and uses strings and plurals from the
 * given Resources.
 */
package app.lists.items

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import d.a.v2.listmodels.ListDataModel
import app.core.lists.R
import java.text.DecimalFormat

abstract class ListItemBrickBase(
    dataModel: ListDataModel,
    private val context: Context,
    private val resources: Resources
) : BaseViewModel<ListDataModel>(dataModel) {

    /**
     * The number pattern comes from a string resource, so count formatting follows that resource.
     */
    private val decimalFormat = DecimalFormat(resources.getString(R.string.lists_item_count_decimal_format))

    /**
     * Indexes 0 through 3 are read at construction, so if imageIds is a list or array with fewer
     * than four entries, the constructor throws.
     */
    private val firstLegacyImages = dataModel.imageIds[0]
    private val secondLegacyImages = dataModel.imageIds[1]
    private val thirdLegacyImages = dataModel.imageIds[2]
    private val fourthLegacyImages = dataModel.imageIds[3]

    val imageIds = dataModel.imageIds


    abstract val clickListener: View.OnClickListener

    abstract val listName: String

    val visibilityLabel: String
        get() = if (dataModel.isPublic) {
            resources.getString(R.string.lists_visibility_public)
        } else {
            resources.getString(R.string.lists_visibility_private)
        }

    abstract val imageId: String?

    fun getResources(): Resources {
        return resources
    }

    /**
     * For itemCount 3, decimalFormat formats 3 as the number part, and 3 also selects and fills
     * the plural form; the two-string resource then joins them.
     */
    val itemCountLabel: String
        get() {
            val itemCount = dataModel.itemCount
            return resources.getString(
                R.string.lists_two_strings_one_space,
                decimalFormat.format(itemCount),
                resources.getQuantityString(R.plurals.lists_favorites_item, itemCount, itemCount)
            )
        }

    abstract fun isListItem(): Boolean
}
