package app.registry.find.view

import android.view.View
import app.databinding26.base.BaseViewModel
import d.a.s.registry.find.model.RegistryFindPlaceholderItem

/**
 * Model for creating views based on [RegistryFindPlaceholderItem] data.
 *
 * @param findLoadMoreDataModel The [RegistryFindPlaceholderItem] for this [LoadMoreItem].
 */
open class LoadMoreItem(
        findLoadMoreDataModel: RegistryFindPlaceholderItem,
        private val interactions: LoadMoreInteractions
) : BaseViewModel<RegistryFindPlaceholderItem>(findLoadMoreDataModel) {
    /**
     * The View parameter is unused; it only matches the OnClickListener signature.
     */
    fun onLoadMoreClick(v: View) {
        interactions.onLoadMore()
    }

    /**
     * Every click asks for another page, with no guard against repeated taps.
     */
    val onClickListener: View.OnClickListener = View.OnClickListener(this::onLoadMoreClick)

    interface LoadMoreInteractions {
        fun onLoadMore()
    }
}
