package d.a.v2.listmodels

import app.databinding26.model.BaseDataModel
import listservice.model.CustomerListsResponse
import com.eldaza.models.responses.graphql.Image

/**
 * Every default builds exactly five null image slots. Subclasses map over this list, so they also
 * end up with five entries.
 */
abstract class ListDataModel constructor(listId: Long = 0, itemCount: Int = 0, listName: String = "", isPublic: Boolean = false, imageIds: List<String?> = List(5) { null }) :
    BaseDataModel() {
    var coupleImage: Image? = null
    var customerList: CustomerListsResponse? = null
    var listId = listId
    var itemCount = itemCount
    var listName = listName
    var isPublic = isPublic
    var imageIds: List<String?> = imageIds

    /**
     * Whether the list has anything to show: by default, whether it holds any item.
     */
    open fun hasContent(): Boolean = itemCount > 0
}
