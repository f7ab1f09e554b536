/*
 * Binds an InstallationServicesState group and builds an ExpandableItemViewModel for each
 * installation service. ItemGroupInteractions extends ExpandableItemInteractions, so one handler
 * receives group clicks, row clicks and child-component clicks.
 */
package app.belbetia.section

import android.view.View
import app.belbetia.model.InstallationServicesState
import app.databinding26.base.BaseViewModel

class ItemGroupViewModel(
    dataModel: InstallationServicesState,
    private val interactions: ItemGroupInteractions
) : BaseViewModel<InstallationServicesState>(dataModel) {
    /**
     * Builds new view models on each read, and a group with no services yields an empty list.
     */
    val itemViewModels: List<ExpandableItemViewModel>
        get() = dataModel.installationServices.map { ExpandableItemViewModel(it, interactions) }.toList()

    /**
     * Equal groups must match on all five fields below, and installationServices itself is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ItemGroupViewModel) {
            val otherDataModel = other.dataModel
            when {
                otherDataModel.serviceTitle != dataModel.serviceTitle -> return false
                otherDataModel.serviceHeader != dataModel.serviceHeader -> return false
                otherDataModel.totalInstallationPrice != dataModel.totalInstallationPrice -> return false
                otherDataModel.requiredComponentServices != dataModel.requiredComponentServices -> return false
                otherDataModel.selectedInstallationSkus != dataModel.selectedInstallationSkus -> return false
            }
        }
        // Gives true only after all five comparisons pass, and false for any argument that is not
        // an ItemGroupViewModel.
        return other is ItemGroupViewModel
    }

    /**
     * Computed as (totalInstallationPrice * 31) + serviceTitle, fields that equals compares.
     */
    override fun hashCode() = dataModel.totalInstallationPrice.hashCode().times(31)
        .plus(dataModel.serviceTitle.hashCode())

    /**
     * Passed down as ExpandableItemInteractions, so implementers must handle all three kinds of
     * click.
     */
    interface ItemGroupInteractions : ExpandableItemViewModel.ExpandableItemInteractions {
        fun onItemGroupClicked(state: InstallationServicesState)
    }

    companion object
    {
        @JvmStatic
        fun onClick(viewModel: ItemGroupViewModel, view: View) {
            viewModel.interactions.onItemGroupClicked(viewModel.dataModel)
        }
    }
}
