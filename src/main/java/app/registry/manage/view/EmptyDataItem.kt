/*
 * Wraps a navigation-row model for the empty state and forwards every tap to
 * EmptyInteractions.onEmptyStateAction through a listener created once at construction.
 */
package app.registry.manage.view

import android.view.View
import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel

class EmptyDataItem(
    emptyDataModel: NavigationRowDataModel,
    private val interactions: EmptyInteractions
) : BaseViewModel<NavigationRowDataModel>(emptyDataModel) {

    val onClickListener: View.OnClickListener = View.OnClickListener { view -> onEmptyStateClicked(view) }

    private fun onEmptyStateClicked(view: View) {
        interactions.onEmptyStateAction()
    }

    interface EmptyInteractions {
        fun onEmptyStateAction()
    }
}
