/*
 * View contract for the sort screen that reports whether it is empty and accepts the option list
 * to show.
 */
package app.browse.sort

import app.mvp.TransactionBackNavigable
import browse.sortpicker.SortOptionList

interface SortView : TransactionBackNavigable {
    val isEmpty: Boolean

    fun onViewModelLoaded(sortOptionList: SortOptionList)
}
