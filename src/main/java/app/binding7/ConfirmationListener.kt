/*
 * Single-method callback passed to LanguageChangeView.showConfirmationDialog; onConfirm carries
 * out the confirmed language change.
 */
package app.binding7

interface ConfirmationListener {

    fun onConfirm()
}
