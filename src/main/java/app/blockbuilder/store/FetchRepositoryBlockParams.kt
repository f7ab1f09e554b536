package app.blockbuilder.store

import blockbuilder.model.ParcelableBlockMarker

/**
 * fresh defaults to false; BlockEffects builds this without setting it.
 */
data class FetchRepositoryBlockParams(
    val experience: ParcelableBlockMarker,
    val fresh: Boolean = false
)
