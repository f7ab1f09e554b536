package app.registry.settings.mapping

import app.mvp.BackNavTrackable

/**
 * Tracks edit taps on the current and future address rows.
 */
interface RegistryAddressTracker : BackNavTrackable {

    /**
     * Tracks clicking edit current address button
     * */
    fun trackEditCurrentAddress()

    /**
     * Tracks clicking edit future address button
     * */
    fun trackEditFutureAddress()
}
