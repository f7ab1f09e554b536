/*
 * Wraps every SortOption of the data model in a SortOptionItem, keeping order and sharing one
 * listener.
 */
package browse.sortpicker

import app.browse.sort.model.SortDataModel

open class SortOptionList(dataModel: SortDataModel, interactions: SortOptionListener) {
    interface SortOptionListener : SortOptionItem.SelectionListener
    open val sortOptions: List<SortOptionItem> = dataModel.sortOptions.map{ SortOptionItem(it, interactions) }
}
