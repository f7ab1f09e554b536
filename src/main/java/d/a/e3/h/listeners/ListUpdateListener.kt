package d.a.e3.h.listeners

import com.app.brick.base.BaseDataModel
import com.app.brick.base.BaseViewModel

/**
 * Receives view-model lists whose data model is any subtype of BaseDataModel.
 */
interface ListUpdateListener<VM : BaseViewModel<out BaseDataModel>> {
    fun onItemsUpdated(viewModels: List<VM>)
    fun onPositionSelected(position: Int)
}
