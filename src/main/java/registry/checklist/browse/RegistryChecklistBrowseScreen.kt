/*
 * Screen contract: a BrowseView2 that supplies a scribe tracker and accepts title updates.
 */
package registry.checklist.browse

import app.browse.presenter.BrowseView2
import app.tracking2.ScribeTrackerProvider

interface RegistryChecklistBrowseScreen : BrowseView2, ScribeTrackerProvider {
    fun updateTitle(title: String)
}
