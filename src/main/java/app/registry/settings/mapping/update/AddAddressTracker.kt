package app.registry.settings.mapping.update

import app.mvp.BackNavTrackable

/**
 * {@link RegistryAddAddressFragment}, AddAddressTracker.
 * offer different tracking functionality to RegistryAddAddressFragment
 *
 */

interface AddAddressTracker : BackNavTrackable {
	/**
	 * Save and close each have a current and a future variant, picked by address type.
	 */
	fun trackFutureSave()

	fun trackCurrentSave()

	fun trackCurrentClose()

	fun trackFutureClose()
}
