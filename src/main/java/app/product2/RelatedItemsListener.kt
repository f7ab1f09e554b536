/*
 * Declares a single callback that receives a SelectionState when a selection is made.
 */
package app.product2

import warranty.selection.SelectionState

interface RelatedItemsListener {
    fun onSelected(selectionState: SelectionState)
}
