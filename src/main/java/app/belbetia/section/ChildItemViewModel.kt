/*
 * Wraps one RequiredComponentService for binding, and the static onClick hands that model to
 * onChildItemClicked of the ExpandableItemInteractions that ExpandableItemViewModel passes in.
 */
package app.belbetia.section

import android.view.View
import app.belbetia.model.RequiredComponentService
import app.databinding26.base.BaseViewModel

class ChildItemViewModel(
    dataModel: RequiredComponentService,
    private val interactions: ExpandableItemViewModel.ExpandableItemInteractions
) : BaseViewModel<RequiredComponentService>(dataModel) {

    companion object
    {
        @JvmStatic
        fun onClick(viewModel: ChildItemViewModel, view: View) {
            viewModel.interactions.onChildItemClicked(viewModel.dataModel)
        }
    }
}
