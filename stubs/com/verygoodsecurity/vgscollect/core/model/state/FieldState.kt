// Stand-in for the VGS Collect SDK's field states (a card vault's client: a billing service, not served here).
package com.verygoodsecurity.vgscollect.core.model.state

/** A secure field's state as the app may see it: never its content, only whether it is valid and focused. */
sealed class FieldState(val fieldName: String?, val isValid: Boolean, val hasFocus: Boolean, val isEmpty: Boolean) {
    class CardNumberState(
        fieldName: String?, isValid: Boolean, hasFocus: Boolean, isEmpty: Boolean,
        val bin: String?,
        val last: String?
    ) : FieldState(fieldName, isValid, hasFocus, isEmpty)

    class CardHolderNameState(fieldName: String?, isValid: Boolean, hasFocus: Boolean, isEmpty: Boolean) :
        FieldState(fieldName, isValid, hasFocus, isEmpty)

    class CVCState(fieldName: String?, isValid: Boolean, hasFocus: Boolean, isEmpty: Boolean) :
        FieldState(fieldName, isValid, hasFocus, isEmpty)

    class DateState(fieldName: String?, isValid: Boolean, hasFocus: Boolean, isEmpty: Boolean) :
        FieldState(fieldName, isValid, hasFocus, isEmpty)

    override fun toString() = "${javaClass.simpleName}(fieldName=$fieldName, isValid=$isValid, hasFocus=$hasFocus)"
}

fun interface OnFieldStateChangeListener {
    fun onStateChange(state: FieldState)
}
