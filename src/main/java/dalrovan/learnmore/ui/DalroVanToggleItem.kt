package dalrovan.learnmore.ui

import android.view.View
import app.databinding26.base.BaseViewModel
import app.registry.product.RegistryChecklistProductModel

/**
 * Class for displaying the product toggle
 */
class DalroVanToggleItem(
    dataModel: RegistryChecklistProductModel,
    private val interactions: ToggleInteractions
) : BaseViewModel<RegistryChecklistProductModel>(dataModel) {

    /**
     * Interface for having a click event on the toggle
     */
    interface ToggleInteractions {
        fun onDalroVanToggle(isToggledOn: Boolean)
        fun onClose()
    }

    fun onToggleClick(view: View) {
        // Sends the opposite of the current flag, so the listener gets the state the toggle should
        // switch to, not the one shown.
        interactions.onDalroVanToggle(dataModel.isGroupGift.not())
    }

    fun onCloseClick(view: View) {
        interactions.onClose()
    }
}
