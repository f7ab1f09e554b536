/*
 * Builds each delivery-method model from a config entry, passing in the registry ID from the
 * optional initial search state, or 0 when there is none.
 */
package giftcard.checkout.model

import d.a.giftcard.config.GiftCardConfig

class DeliveryMethodModelFactory(private val initialStateDataModel: RegistrySearchDataModel?) :
    (GiftCardConfig.DeliveryMethod) -> DeliveryMethodDataModel {
    override fun invoke(deliveryMethod: GiftCardConfig.DeliveryMethod): DeliveryMethodDataModel {
        return DeliveryMethodDataModel(
            deliveryMethod,
            initialStateDataModel?.registryId ?: 0
        )
    }
}
