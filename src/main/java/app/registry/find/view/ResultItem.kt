/*
 * Exposes one registry search result's name, date and image id for binding, and reports clicks by
 * registry id.
 */
package app.registry.find.view

import android.view.View
import app.databinding26.base.BaseViewModel
import d.a.s.registry.find.model.RegistryFindItem

/**
 * Model for creating views based on [RegistryFindItem] data.
 *
 * @param dataModel The [RegistryFindItem] for this [ResultItem].
 */
open class ResultItem(
        dataModel: RegistryFindItem,
        private val interactions: ResultInteractions
) : BaseViewModel<RegistryFindItem>(dataModel) {
    fun onItemClick(dataModel: RegistryFindItem, view: View) {
        interactions.onItemSelected(dataModel.registryId)
    }

    /**
     * The lambda captures the constructor's dataModel, so every click reports the registryId this
     * item was built with; the clicked View goes unused.
     */
    val onClickListener: View.OnClickListener = View.OnClickListener { onItemClick(dataModel, it) }

    val name = dataModel.name
    val date = dataModel.monthYearDate
    val imageIreId = dataModel.imageIreIdText

    interface ResultInteractions {
        fun onItemSelected(registryId: Int)
    }
}
