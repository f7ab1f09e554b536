/*
 * Callback for receiving an updated list of view models and a selected position.
 */
package d.a.e3.h.listeners

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

interface ListUpdateListener<VM : BaseViewModel<out BaseDataModel>> {
    fun onItemsUpdated(viewModels: List<VM>)
    fun onPositionSelected(position: Int)
}
