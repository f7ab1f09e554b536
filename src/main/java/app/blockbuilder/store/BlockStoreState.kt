/*
 * Store snapshot: the page's block list resource and the experience that ReloadBlocks fetches
 * again.
 */
package app.blockbuilder.store

import blockbuilder.model.BlockModel
import blockbuilder.model.BlockResource
import blockbuilder.model.ParcelableBlockMarker

data class BlockStoreState(
    val pageState: BlockResource<List<BlockModel>>,
    val currentExperience: ParcelableBlockMarker
)
