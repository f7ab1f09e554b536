package app.payment.card

import d.y.a.d.g.d.c
import d.y.a.d.h.h
import m.a.e

class VgsFieldStateObserver(private val fieldState: e, private val formFieldListener: (FormField.FormFieldState) -> Unit) : h {

    /**
     * States for other fields are ignored; only matching states reach the listener.
     */
    override fun a(state: c) {
        if (!fieldState.f(state)) {
            return
        }

        formFieldListener(state.run { FormField.FormFieldState(a, b) })
    }
}
