/*
 * A data-binding view model over a text input model. A click on its view becomes a call to the
 * supplied interactions callback, and the clicked view itself is ignored.
 */
package app.universal.preview.interaction

import android.view.View
import app.databinding26.base.BaseViewModel
import app.universal.preview.model.TextInputDataModel

open class PreviewClickBinder(
    dataModel: TextInputDataModel,
    private val interactions: PreviewInteractions
) : BaseViewModel<TextInputDataModel>(dataModel) {

    @Suppress("UNUSED_PARAMETER")
    fun onInteractionClick(model: View) {
        interactions.onActionClicked()
    }

    interface PreviewInteractions {
        fun onActionClicked()
    }
}
