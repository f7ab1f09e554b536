/*
 * A back-navigation-trackable tracker that also records the registry screen's impression.
 */
package app.registry

import app.mvp.BackNavTrackable

interface RegistryTracker : BackNavTrackable {
    fun trackImpression()
}
