/*
 * Binds one InstallationOption as an expandable row and builds a ChildItemViewModel for each of
 * its required components. Row clicks and child clicks both go to one ExpandableItemInteractions,
 * whose two methods tell them apart by model type. equals and hashCode compare chosen data-model
 * fields instead of identity.
 */
package app.belbetia.section

import android.view.View
import app.belbetia.model.InstallationOption
import app.belbetia.model.RequiredComponentService
import app.databinding26.base.BaseViewModel

class ExpandableItemViewModel(
    dataModel: InstallationOption,
    private val interactions: ExpandableItemInteractions
) : BaseViewModel<InstallationOption>(dataModel) {
    /**
     * Rebuilt on every read, so each call returns new objects. It is null when the option has no
     * required-component list and empty when that list is empty.
     */
    val childViewModels: List<ChildItemViewModel>?
        get() = dataModel.requiredComponentDataModels?.map { ChildItemViewModel(it, interactions) }?.toList()

    /**
     * Compares selection, name, option text and hasName(); sku is not compared, and hashCode
     * does not use it.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ExpandableItemViewModel) {
            val otherDataModel = other.dataModel
            when {
                otherDataModel.isSelected != dataModel.isSelected -> return false
                otherDataModel.name != dataModel.name -> return false
                otherDataModel.installationOptionText != dataModel.installationOptionText -> return false
                otherDataModel.hasName() != dataModel.hasName() -> return false
            }
        }
        // Gives true only when every check above matched, and false for any other type.
        return other is ExpandableItemViewModel
    }

    /**
     * Computed as ((installationOptionText * 31) + name) * 31 + isSelected.
     */
    override fun hashCode() = dataModel.installationOptionText.hashCode().times(31).plus(dataModel.name.hashCode()).times(31)
        .plus(dataModel.isSelected.hashCode())

    interface ExpandableItemInteractions {
        fun onExpandableItemClicked(model: InstallationOption)
        fun onChildItemClicked(model: RequiredComponentService)
    }

    companion object
    {
        @JvmStatic
        fun onClick(viewModel: ExpandableItemViewModel, view: View) {
            viewModel.interactions.onExpandableItemClicked(viewModel.dataModel)
        }
    }
}
