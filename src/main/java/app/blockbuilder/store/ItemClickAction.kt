package app.blockbuilder.store

import blockbuilder.model.BlockBuilderHorizontalItemDataModel

/**
 * A tap on an item card of a block, carrying the item.
 */
data class ItemClickAction(val item: BlockBuilderHorizontalItemDataModel) : BlockAction
