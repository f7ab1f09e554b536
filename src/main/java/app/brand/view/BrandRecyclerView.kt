package app.brand.view

import androidx.recyclerview.widget.RecyclerView
import app.browse.presenter.BrowseView2

/**
 * View abstraction for the method that is required by recycler view
 */
interface BrandRecyclerView : BrowseView2 {
    val recyclerView: RecyclerView

    /**
     * Reports whether the data manager backing the recycler view holds no items.
     */
    val isDataManagerEmpty: Boolean
}
