/*
 * Closes the popup held by the shared TagPopupManager; if it holds none, nothing happens.
 */
package app.ui.jalremex

class DismissPopupAction(private val tagsViewModel: TagPopupManager) : () -> Unit {
    override fun invoke() {
        tagsViewModel.popupWindow?.dismiss()
    }
}
