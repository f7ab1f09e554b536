package app.blockbuilder.store

import blockbuilder.model.ParcelableBlockMarker

/**
 * fresh makes the repository fetch again even when the experience is unchanged (a reload).
 */
data class FetchRepositoryBlockParams(
    val experience: ParcelableBlockMarker,
    val fresh: Boolean = false
)
