package com.eldaza.browse.sort

import android.os.Bundle
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.cart.dialog.EldazaBaseFragment

/**
 * The sort overlay of a browse page: the sorts the page offers, and the listener told which one is
 * chosen. Its content is not in the build: the fragment shows the base fragment's empty brick list.
 */
class SortFragment : EldazaBaseFragment() {

    /** Not kept across a re-creation; the options are, in the arguments. */
    var selectionListener: SortSelectionListener? = null
        private set

    companion object {
        const val SORT_OPTIONS = "sort_options"

        fun newInstance(sortOptions: List<SortOption>, listener: SortSelectionListener): SortFragment =
            SortFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList(SORT_OPTIONS, ArrayList(sortOptions)) }
                selectionListener = listener
            }
    }
}
