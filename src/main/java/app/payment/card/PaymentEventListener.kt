/*
 * Callback contract that reports either a cancellation or a result carrying a FormField.
 */
package app.payment.card

interface PaymentEventListener {
    fun onCancel()
    fun onResult(formField: FormField)
}
