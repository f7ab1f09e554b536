/*
 * Display contract for a card form: hiding the keyboard, showing or clearing field errors,
 * focusing individual fields, submitting, and setting header and footer text.
 */
package app.payment.card

interface CardFormDisplay {
    fun hideKeyboard()
    fun clearErrors()
    fun showErrors(missingFields: List<CardFormTracker.CardFormField>)
    fun focusCardNumber()
    fun focusExpiryDate()
    fun focusSecurityCode()
    fun focusCardHolderName()
    fun submit()
    fun showHeader(header: String?)
    fun showFooter(footer: String?)
}
