/*
 * Declares an otherwise empty PresenterViewModel bound to RegistryChecklistBrowseView.
 */
package registry.checklist.browse

import app.mvp.PresenterViewModel

class RegistryChecklistBrowseController : PresenterViewModel<RegistryChecklistBrowseView>()
