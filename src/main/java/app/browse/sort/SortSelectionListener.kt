/*
 * Callback that receives the position chosen on the sort screen.
 */
package app.browse.sort

interface SortSelectionListener {
    fun onSortSelected(position: Int)
}
