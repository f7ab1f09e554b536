/*
 * Browse-items view bound to this page's screen and navigator, plus title and message updates.
 */
package registry.checklist.browse

import app.browse.presenter.BrowseItemsView

interface RegistryChecklistBrowseView : BrowseItemsView<RegistryChecklistBrowseScreen, RegistryChecklistBrowseNavigator> {
    fun updateTitle(title: String)
    fun showMessage(message: String)
}
