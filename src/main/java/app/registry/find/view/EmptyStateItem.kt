/*
 * Binds an empty-state navigation row and turns any click on it into an onReset call; the clicked
 * View is ignored.
 */
package app.registry.find.view

import android.view.View
import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel

open class EmptyStateItem(emptyDataModel: NavigationRowDataModel,
                          private val interactions: EmptyStateInteractions)
    : BaseViewModel<NavigationRowDataModel>(emptyDataModel) {

    private fun onInteractionClick(v: View) {
        interactions.onReset()
    }

    val onClickListener: View.OnClickListener = View.OnClickListener(this::onInteractionClick)

    interface EmptyStateInteractions {
        fun onReset()
    }
}
