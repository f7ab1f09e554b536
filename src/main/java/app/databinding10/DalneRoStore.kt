package app.databinding10

import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel

/**
 * Provides access to the cached shipping promo data.
 *
 */
interface DalneRoStore {
    /**
     * The getters return null when nothing usable is cached.
     */
    val promo: DalneRoDataModel?
    val promoEvent: DalneRoImageDataModel?
    fun storePromo(dalneRoDataModel: DalneRoDataModel)
    fun storePromoEvent(dalneRoImageDataModel: DalneRoImageDataModel)
    /**
     * Removes both the promo and the promo event.
     */
    fun clearPromo()

}
