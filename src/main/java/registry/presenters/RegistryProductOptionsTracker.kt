/*
 * Tracking calls for the product options page, extending back-navigation tracking through
 * BackNavTrackable.
 */
package registry.presenters

import app.mvp.BackNavTrackable

interface RegistryProductOptionsTracker : BackNavTrackable {
    fun trackSaveProductChanges()
    fun trackViewInRegistry()
    fun trackLearnMore()
    fun trackPageDisplay()
    fun trackFavoriteGift()
    fun trackDalroVanToggle(selected: Boolean)
}
