/*
 * Wraps one VGS secure input as a FormField: validity and state come from the VGSCollect storage,
 * filtered by this field's FieldState type, while errors and text go straight to its layout and
 * view.
 */
package app.payment.card

import com.verygoodsecurity.vgscollect.widget.VGSTextInputLayout
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.view.InputFieldView
import kotlin.reflect.KClass

class VgsFormField(
        private val vgsCollect: VGSCollect,
        private val fieldState: KClass<out FieldState>,
        private val inputLayout: VGSTextInputLayout,
        private val inputView: InputFieldView
) : FormField {

    /**
     * first throws NoSuchElementException when the storage holds no state of this type yet.
     */
    override fun isValid(): Boolean {
        // Validity of the first stored field state that belongs to this field
        return vgsCollect.storage.states.values.first { fieldState.isInstance(it) }.isValid
    }

    /**
     * Each call adds another listener, and nothing in this class removes it.
     */
    override fun observeState(formFieldListener: (FormField.State) -> Unit) {
        // Registers the observer with the collector's storage
        vgsCollect.addOnFieldStateChangeListener(VgsFieldStateObserver(fieldState, formFieldListener))
    }

    override fun showError(error: String) {
        inputLayout.error = error
    }

    override fun clearError() {
        inputLayout.error = null
    }

    fun setText(text: String) {
        inputView.setText(text)
    }
}
