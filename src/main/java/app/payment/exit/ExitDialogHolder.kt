/*
 * Abstract type with only an empty companion object and no members.
 */
package app.payment.exit

abstract class ExitDialogHolder {
    companion object {
    }
}
