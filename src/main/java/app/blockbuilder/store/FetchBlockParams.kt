/*
 * Experience to fetch; fetchBlocks casts action params to this type.
 */
package app.blockbuilder.store

import blockbuilder.model.ParcelableBlockMarker

data class FetchBlockParams(
    val experience: ParcelableBlockMarker
)
