/*
 * Declares the add-to-list analytics events: canceling or choosing from the heart prompt, saving
 * to a chosen, single, new or default list, creating a list, and removing from a list, keyed by
 * sku, list and option ids.
 */
package app.lists.addtolist

interface ListEventTracker {

    fun trackHeartListChoiceCancel(screenName: String, sku: String)
    fun trackHeartChoose(sku: String, screenName: String)
    fun trackSaveChosenList(sku: String, listId: Long, optionIds: List<Long>, screenName: String)
    fun trackNewListSavedData(data: Map<String, String>, screenName: String)
    fun trackSaveOneList(listId: Long, optionIds: List<Long>, sku: String, screenName: String)
    fun trackSaveDefaultData(data: Map<String, String>, screenName: String)
    fun trackCreateListSave(sku: String, screenName: String)
    fun trackNewListSaved(optionIds: List<Long>, sku: String, screenName: String)
    fun trackRemoveFromList(data: Map<String, String>)
    fun trackDefaultListSaved(data: Map<String, String>)
}
