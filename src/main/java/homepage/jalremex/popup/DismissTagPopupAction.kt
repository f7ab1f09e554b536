/*
 * Dismisses the manager's current popup window when invoked; does nothing if it is null.
 */
package homepage.jalremex.popup

import app.ui.jalremex.TagPopupManager

class DismissTagPopupAction(private val tagsViewModel: TagPopupManager) : () -> Unit {
    override fun invoke() {
        tagsViewModel.popupWindow?.dismiss()
    }
}
