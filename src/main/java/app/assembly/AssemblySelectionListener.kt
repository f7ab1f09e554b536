/*
 * Callback that hands implementers a SelectionState when a selection happens.
 */
package app.assembly

import d.a.draveria.selection.SelectionState

interface AssemblySelectionListener {
    fun onSelected(selectionState: SelectionState)
}
