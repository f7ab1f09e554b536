package app.payment.card

import com.verygoodsecurity.vgscollect.core.model.state.FieldState as c
import com.verygoodsecurity.vgscollect.core.model.state.OnFieldStateChangeListener as h
import kotlin.reflect.KClass

class VgsFieldStateObserver(private val fieldState: KClass<out c>, private val formFieldListener: (FormField.State) -> Unit) : h {

    /**
     * States for other fields are ignored; only matching states reach the listener.
     */
    override fun onStateChange(state: c) {
        if (!fieldState.isInstance(state)) {
            return
        }

        formFieldListener(state.run { FormField.State(hasFocus, isValid) })
    }
}
