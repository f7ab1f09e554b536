package app.basket.injection

import app.data.loader.key.RequestKey

/**
 * This is an empty basket item count param. Having an empty basket key allows us to use the generic
 * data loader classes.
 */
open class EmptyBasketItemCountParam : RequestKey {

    // Every instance hashes to the same fixed value
    override fun hashCode(): Int = -1041937508
}
