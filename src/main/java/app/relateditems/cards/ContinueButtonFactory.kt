/*
 * Builds the primary Continue to Cart button: it fills its parent, takes its label from resources,
 * and calls the supplied listener when clicked.
 */
package app.relateditems.cards

import android.content.res.Resources
import app.product2.StringIds
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel

/*
 * Generates the VM for the Continue to Cart button.
 */
class ContinueButtonFactory(
    private val resources: Resources,
    private val listener: ContinueListener
) {
    interface ContinueListener {
        fun onContinue()
    }

    fun createContinueButton(): ButtonViewModel {
        val backgroundResDisabled = 0
        val backgroundResEnabled = 0

        val continueButtonModel = ButtonViewModel.PrimaryButtonViewModel()

        // Zero counts as no resource, so a background is set only for a nonzero id, and otherwise
        // the button keeps its default.
        val disabledRes: Int? = if (backgroundResDisabled != 0) backgroundResDisabled else null
        disabledRes?.let { continueButtonModel.setBackgroundDrawableResDisabled(it) }

        val enabledRes: Int? = if (backgroundResEnabled != 0) backgroundResEnabled else null
        enabledRes?.let { continueButtonModel.setBackgroundDrawableResEnabled(it) }

        continueButtonModel.fillParent()

        continueButtonModel.setText(resources.getString(StringIds.related_items_continue_to_cart))

        // Each click calls onContinue. A new model is made on every call, and each model holds its
        // own reference to the listener.
        continueButtonModel.setButtonClickListener { listener.onContinue() }

        return continueButtonModel
    }
}
