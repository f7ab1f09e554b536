/*
 * Tracks which of two filter pills is selected and the count shown on each.
 */
package registry.cyrotro.model

import app.databinding26.model.BaseDataModel

data class CyroTroFilterPillDataModel(
    var isAllGiftsDisplaySelected: Boolean,
    var isReadyToShipDisplaySelected: Boolean,
    val allGiftsCount: Int,
    val readyToShipCount: Int
) : BaseDataModel() {

    /**
     * Flips both flags independently, so they stay opposite only if they start opposite. For
     * example, true/false becomes false/true.
     */
    fun toggleDisplaySelection() {
        isAllGiftsDisplaySelected = !isAllGiftsDisplaySelected
        isReadyToShipDisplaySelected = !isReadyToShipDisplaySelected
    }
}
