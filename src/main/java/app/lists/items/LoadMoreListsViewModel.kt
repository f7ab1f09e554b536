/*
 * View model for the "show more" row. It holds an empty NavigationRowDataModel and a small
 * secondary button whose click calls LoadMoreInteractions.onLoadMoreClicked.
 */
package app.lists.items

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel
import app.core.lists.R
import com.eldaza.component.foundational.button.ButtonComponent

class LoadMoreListsViewModel(
    private val resources: Resources,
    interactions: LoadMoreInteractions
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    /**
     * The button is built on first access only; its lambda keeps the constructor's interactions,
     * so later clicks still reach them.
     */
    val loadMoreButton: ButtonComponent.ButtonViewModel by lazy {
        ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel().apply {
            setText(resources.getString(R.string.lists_show_more))
            setButtonClickListener { interactions.onLoadMoreClicked() }
            setIconRes(0)
            commonAttrs.width = -2
        }
    }


    interface LoadMoreInteractions {
        fun onLoadMoreClicked()
    }
}
