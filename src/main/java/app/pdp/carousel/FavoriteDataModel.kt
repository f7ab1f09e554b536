/*
 * Holds a product's favorited flag, readable but not settable from outside.
 */
package app.pdp.carousel

import app.databinding26.model.BaseDataModel

class FavoriteDataModel(
    private var isFavorited: Boolean
): BaseDataModel() {
    fun isFavorited() = isFavorited
}
