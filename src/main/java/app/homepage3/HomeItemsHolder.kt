/*
 * Holds the list of home card models, replaced wholesale or cleared.
 */
package app.homepage3

import app.deals.model.HpCardDataModel

interface HomeItemsHolder {
    val items: List<HpCardDataModel>
    fun setItems(items: List<HpCardDataModel>)
    fun clearItems()
}
