/*
 * Copies a store's id and URL from the basket store info at construction, and exposes only the id.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFBasketStoreInfo

class StoreInfoDataModel(storeInfo: WFBasketStoreInfo) : BaseDataModel()
{
    val storeId: String?
    private val storeUrl: String?

    init
    {
        this.storeId = storeInfo.storeId
        this.storeUrl = storeInfo.storeUrl
    }
}
