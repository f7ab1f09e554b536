/*
 * A single-method callback with no arguments, run when something is confirmed.
 */
package app.lists.brarefen

internal interface ConfirmCallback {
    fun onConfirmed()
}
