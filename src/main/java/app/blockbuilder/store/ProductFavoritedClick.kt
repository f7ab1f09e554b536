/*
 * Action for a product favorite toggle; isFavoriting tells adding from removing.
 */
package app.blockbuilder.store

import blockbuilder.model.BlockBuilderProductDataModel
import app.blockbuilder.store.BlockAction

internal data class ProductFavoritedClick(
    val isFavoriting: Boolean,
    val product: BlockBuilderProductDataModel
) : BlockAction
