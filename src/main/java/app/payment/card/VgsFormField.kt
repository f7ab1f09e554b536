package app.payment.card

import com.verygoodsecurity.vgscollect.widget.VGSTextInputLayout
import d.y.a.d.c
import d.y.a.d.g.d.f
import d.y.a.e.b
import m.a.e

/**
 * Wraps a VGS Collect field as a FormField; validity and state come from the collector's stored
 * states, and errors go to the layout.
 */
class VgsFormField(
        private val vgsCollect: c,
        private val fieldState: e,
        private val inputLayout: VGSTextInputLayout,
        private val inputView: b
) : FormField {

    /**
     * This throws NoSuchElementException when no stored state matches, because first with a
     * predicate never returns null.
     */
    override fun isValid(): Boolean {
        // Validity of the first stored field state that belongs to this field
        return vgsCollect.c.d.d().map { f.a(it) }.first { fieldState.f(it) }.b
    }

    override fun observeState(formFieldListener: (FormField.FormFieldState) -> Unit) {
        // Registers the observer with the collector's storage
        vgsCollect.c.e.c(VgsFieldStateObserver(fieldState, formFieldListener))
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
