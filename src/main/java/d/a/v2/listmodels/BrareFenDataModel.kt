/*
 * Builds a list view model from an optional customer list response. It copies the response's id,
 * name, count, visibility and as many image ids as the inherited image slot list holds, then
 * signals a change.
 */
package d.a.v2.listmodels

import listservice.model.CustomerListsResponse

class BrareFenDataModel : ListDataModel {

    constructor() : super()

    /**
     * A null customerList leaves every field at its empty default: id 0, an empty name, count 0,
     * all image slots null and not public.
     */
    constructor(customerList: CustomerListsResponse?) : super() {
        this.customerList = customerList
        this.listId = customerList?.listId ?: 0
        this.listName = customerList?.listName ?: ""
        this.itemCount = customerList?.itemCount ?: 0
        // Maps over the inherited slot list rather than the response, so the length stays fixed.
        // With the default five slots and imageId [11, 12], the result is ["11", "12", null, null,
        // null], and any ids past the fifth are dropped.
        this.imageIds = imageIds.mapIndexed { index, _ ->
            customerList?.imageId?.getOrNull(index)?.toString()
        }
        this.isPublic = customerList?.isPublic ?: false
        // Called once, after every field is assigned, so the change covers the complete state.
        notifyChange()
    }

    // True when this model differs from one built without a customer list.
    override fun hasContent(): Boolean {
        // Each call builds a throwaway model, running its constructor and notifyChange. The result
        // depends on how equality is defined for these models.
        return this != BrareFenDataModel(null)
    }

    companion object {
        private const val serialVersionUID = -6924985908612829909L
    }
}
