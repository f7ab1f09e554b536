/*
 * View model for the most-wanted toggle. A click reports the inverse of the current isMostWanted
 * to the listener without changing dataModel itself.
 */
package d.a.s.favorites

import android.view.View
import app.databinding26.base.BaseViewModel
import app.registry.product.RegistryChecklistProductModel

class ToggleBrick(dataModel: RegistryChecklistProductModel, private val interactions: ToggleInteractions) :
    BaseViewModel<RegistryChecklistProductModel>(dataModel) {
    fun onClick(view: View) {
        interactions.onToggle(!dataModel.isMostWanted)
    }

    interface ToggleInteractions {
        fun onToggle(willBeMostWanted: Boolean)
    }
}
