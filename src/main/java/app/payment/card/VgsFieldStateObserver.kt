/*
 * Adapts VGS field-state callbacks for one field into FormField.State: states of any other
 * FieldState type are dropped, and the rest are reduced to focus and validity.
 */
package app.payment.card

import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.core.model.state.OnFieldStateChangeListener
import kotlin.reflect.KClass

class VgsFieldStateObserver(private val fieldState: KClass<out FieldState>, private val formFieldListener: (FormField.State) -> Unit) : OnFieldStateChangeListener {

    override fun onStateChange(state: FieldState) {
        if (!fieldState.isInstance(state)) {
            return
        }

        formFieldListener(state.run { FormField.State(hasFocus, isValid) })
    }
}
