/*
 * Holds the total item count for binding and exposes whether any items exist and the count as
 * text. It also reads the feature toggle that decides whether order filters are shown.
 */
package app.orders.model

import app.databinding26.model.BaseDataModel
import app.feature.toggle.FeatureToggleUtil
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper

class ItemCountDataModel(
    private var totalNumberOfItems: Int,

    private val featureTogglesHelper: FeatureTogglesHelper
) : BaseDataModel() {
    fun isFilterEnabled(): Boolean =
        FeatureToggleUtil.isToggleEnabled(FeatureToggleKey.SHOW_MY_ORDERS_FILTERS, featureTogglesHelper)

    fun setTotalNumberOfItems(totalNumberOfItems: Int) {
        this.totalNumberOfItems = totalNumberOfItems
        notifyChange()
    }

    /**
     * Zero and negative counts both read as having no items.
     */
    fun hasItems(): Boolean = totalNumberOfItems > 0

    fun getTotalItemsText(): String = totalNumberOfItems.toString()
}
