/*
 * Declares analytics hooks for viewing, submitting and back navigation, plus trackEvent.
 */
package app.registry.create

import app.mvp.BackNavTrackable

interface RegistryCreationTracker2 : BackNavTrackable {
    fun trackSubmit()

    fun trackViewed()

    fun trackEvent()
}
