/*
 * Wraps one registry contribution for data binding, turning the Long id into a string order number
 * and copying the guest name and note out of the purchaser info through a
 * CyroTroHideShowDataModel.
 */
package app.registry.cyrotro2

import app.registry.cyrotro2.RegistryGiftPurchaserInfoDataModel as GiftPurchaserInfo
import app.databinding26.model.BaseDataModel

data class CyroTroContributionDataModel constructor(
    private val cyroTroId: Long,
    val contributionPrice: String,
    private val purchaserInfo: GiftPurchaserInfo?,
    val orderCompleteDate: String,
) : BaseDataModel() {
    val registryOrderNumber: String = cyroTroId.toString()
    /**
     * purchaserInfo has to be non-null here, since the !! throws during construction otherwise.
     */
    private val showGifterDataModel: CyroTroHideShowDataModel = CyroTroHideShowDataModel("", purchaserInfo!!.guestFullName, purchaserInfo.giftMessage)
    val guestName: String? = showGifterDataModel.guestName
    val note: String? = showGifterDataModel.note
}
