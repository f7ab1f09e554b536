/*
 * Sort selection listener that ignores every selected position it receives.
 */
package app.browse.sort

class NoOpSortSelectionListener : SortSelectionListener {

    override fun onSortSelected(position: Int) {

    }
}
