/*
 * Exposes a RegistryFindStatusModel's error and no-results texts and their visibilities for
 * binding, and forwards clicks to onRetry.
 */
package app.registry.find.view

import android.view.View
import app.databinding26.base.BaseViewModel
import d.a.s.registry.find.model.RegistryFindStatusModel

open class ErrorItem(dataModel: RegistryFindStatusModel,
                     private val interactions: ErrorInteractions)
    : BaseViewModel<RegistryFindStatusModel>(dataModel) {
    private fun onRetryClick(v: View) {
        interactions.onRetry()
    }

    val onClickListener: View.OnClickListener = View.OnClickListener(this::onRetryClick)
    /**
     * These values are copied once at construction, so later changes to the model's fields reach
     * the view only through a new ErrorItem.
     */
    val errorText: String? = dataModel.errorText
    val errorVisibility: Int = dataModel.errorVisibility
    val noResultsText: String? = dataModel.noResultsText
    val noResultsTextVisibility: Int = dataModel.noResultsVisibility

    interface ErrorInteractions {
        fun onRetry()
    }

}
