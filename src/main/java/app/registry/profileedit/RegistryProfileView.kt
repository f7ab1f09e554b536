/*
 * Contract for a back-navigable profile view that takes note view models and reports its tracking
 * page name.
 */
package app.registry.profileedit

import app.mvp.TransactionBackNavigable
import registry.profile.ui.ProfileNoteViewModel

interface RegistryProfileView : TransactionBackNavigable {
    fun addProfileInfo(profileNoteViewModel: ProfileNoteViewModel?)
    fun getTrackingPageName(): String
    fun refreshData()
    fun isEmpty(): Boolean
}
