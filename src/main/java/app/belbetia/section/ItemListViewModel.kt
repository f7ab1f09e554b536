/*
 * Binds an AdditionalServiceSection and builds an ItemViewModel for each additional service. All
 * of them share one ItemListInteractions, which handles both section selection and item clicks.
 */
package app.belbetia.section

import android.view.View
import app.belbetia.model.AdditionalServiceSection
import app.databinding26.base.BaseViewModel

class ItemListViewModel(
    dataModel: AdditionalServiceSection,
    private val interactions: ItemListInteractions
) : BaseViewModel<AdditionalServiceSection>(dataModel) {
    /**
     * Recomputed from additionalServices on every read.
     */
    val itemViewModels: List<ItemViewModel>
        get() = dataModel.additionalServices.map { ItemViewModel(it, interactions) }.toList()

    /**
     * Compares title, info, header and notes, and the additionalServices list is not part of
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is ItemListViewModel -> false
            else -> {
                val otherDataModel = other.dataModel
                when {
                    otherDataModel.serviceTitle != dataModel.serviceTitle -> false
                    otherDataModel.serviceInfo != dataModel.serviceInfo -> false
                    otherDataModel.serviceHeader != dataModel.serviceHeader -> false
                    otherDataModel.additionalNotes != dataModel.additionalNotes -> false
                    else -> true
                }
            }
        }
    }

    /**
     * Computed as ((super.hashCode() * 31) + serviceInfo) * 31 + serviceTitle, so it also depends
     * on BaseViewModel's hashCode.
     */
    override fun hashCode() = super.hashCode().times(31).plus(dataModel.serviceInfo.hashCode()).times(31)
        .plus(dataModel.serviceTitle.hashCode())

    /**
     * Extends ItemInteractions so the same object can be handed to every ItemViewModel.
     */
    interface ItemListInteractions : ItemViewModel.ItemInteractions {
        fun onGroupSelected(section: AdditionalServiceSection)
    }

    companion object
    {
        @JvmStatic
        fun onClick(viewModel: ItemListViewModel, view: View) {
            viewModel.interactions.onGroupSelected(viewModel.dataModel)
        }
    }
}
