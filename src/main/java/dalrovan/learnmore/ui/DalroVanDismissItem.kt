package dalrovan.learnmore.ui

import android.view.View
import app.databinding26.base.BaseViewModel
import app.registry.product.RegistryChecklistProductModel

/**
 * Class for displaying the learn more bottom layout to dismiss the page
 */
class DalroVanDismissItem(
    dataModel: RegistryChecklistProductModel,
    private val interactions: DismissInteraction
) : BaseViewModel<RegistryChecklistProductModel>(dataModel) {

    /**
     * Interface for having a click event on the dismiss
     */
    interface DismissInteraction {
        fun onAction()
    }

    /**
     * Takes the clicked view so it can be bound as a click handler; only the interaction callback
     * is invoked.
     */
    fun onActionClick(view: View) {
        interactions.onAction()
    }
}
