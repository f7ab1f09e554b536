/*
 * Converts a wrapped GraphQL response, together with a caller-supplied registry id and
 * controlled-shipping flag, into one data model for the gift tracker screen. mapResponse validates
 * its inputs in a fixed order and throws ParsingException at the first missing piece. It then
 * builds a RegistryCyroTroItem for each returned item and collects the ones whose
 * isAvailableToShip is true into a second list. The model keeps the registry's own
 * controlled-shipping setting, while the caller's flag is only handed to each item.
 */
package registry.cyrotro.data

import android.content.res.Resources
import app.price.PriceFormatter
import app.registry.cyrotro2.RegistryCyroTroItem
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryCyroTroGraphQLResponse
import registry.cyrotro.model.CyroTroDataModel

/**
 * Turns a gift tracker GraphQL response into a CyroTroDataModel. Any missing required piece
 * throws ParsingException, and no partial model is returned.
 */
open class CyroTroMapper(private val resources: Resources, private val priceFormatter: PriceFormatter) {

    /**
     * Checks run in this order: registry id, caller flag, first registry, tracker, item list, and,
     * after the items are built, gift card balance. A response missing both the registry and the
     * balance therefore reports the registry.
     */
    @Throws(ParsingException::class)
    open fun mapResponse(
        response: WFResponse<RegistryCyroTroGraphQLResponse>,
        registryId: Int?,
        isControlledShippingEnabled: Boolean?
    ): CyroTroDataModel {
        if (registryId == null) throw ParsingException(TAG, REGISTRY_ID_ERROR_MESSAGE, Throwable())
        if (isControlledShippingEnabled == null) throw ParsingException(TAG, CONTROLLED_SHIPPING_TOGGLE_ERROR_MESSAGE, Throwable())
        // Only the first registry in the result list is used, and an empty or null list throws.
        val registry = response.response?.data?.registryResults?.registries?.getOrNull(0) ?: throw ParsingException(TAG, NO_REGISTRY_FOUND_ERROR_MESSAGE, Throwable())
        val cyroTro = response.response?.data?.cyroTroResult?.cyroTro ?: throw ParsingException(TAG, NO_GIFT_TRACKER_FOUND_ERROR_MESSAGE, Throwable())
        val cyroTroItemList = cyroTro.itemConnection?.cyroTroItems ?: throw ParsingException(TAG, NO_GIFT_TRACKER_ITEM_LIST_FOUND_ERROR_MESSAGE, Throwable())
        // Each item receives two flags: this one from the registry and the caller's
        // isControlledShippingEnabled. Only this one is stored in the model.
        val isRegistryControlledShippingEnabled = registry.isControlledShippingEnabled
        val allCyroTroProducts = cyroTroItemList.map {
            RegistryCyroTroItem(
                it,
                resources,
                registryId,
                isRegistryControlledShippingEnabled,
                priceFormatter,
                isControlledShippingEnabled,
                true
            )
        }
        // The balance is checked only after every item has been constructed, so a missing balance
        // still throws but only once the mapping work is done.
        val accountBalance = response.response?.data?.me?.customer?.giftCardBalance ?: throw ParsingException(TAG, NO_GIFT_CARD_BALANCE_FOUND_ERROR_MESSAGE, Throwable())
        // Keeps the order of allCyroTroProducts. An empty item list gives two empty lists, not
        // an error.
        val readyToShipCyroTroProducts = ArrayList<RegistryCyroTroItem>()
        allCyroTroProducts.forEach {
            if (it.isAvailableToShip) {
                readyToShipCyroTroProducts.add(it)
            }
        }
        val isPublic = registry.isPublic
        val registryUrl = registry.urlSlug

        // isAllGiftsDisplaySelected is not passed and keeps its default of true.
        return CyroTroDataModel(
            allCyroTroProducts = allCyroTroProducts,
            readyToShipCyroTroProducts = readyToShipCyroTroProducts,
            isPublic = isPublic,
            isControlledShippingEnabled = isRegistryControlledShippingEnabled,
            accountBalance = accountBalance,
            registryUrl = registryUrl
        )
    }

    companion object {
        private const val TAG = "a"
        private const val REGISTRY_ID_ERROR_MESSAGE = "Registry ID is null"
        private const val NO_REGISTRY_FOUND_ERROR_MESSAGE = "No Registry found"
        private const val NO_GIFT_TRACKER_FOUND_ERROR_MESSAGE = "No gift tracker found"
        private const val CONTROLLED_SHIPPING_TOGGLE_ERROR_MESSAGE = "Controlled shipping toggle value is null"
        private const val NO_GIFT_TRACKER_ITEM_LIST_FOUND_ERROR_MESSAGE = "No gift tracker item list found"
        private const val NO_GIFT_CARD_BALANCE_FOUND_ERROR_MESSAGE = "No gift card balance found"
    }
}
