/*
 * Pushes the gift card screen onto the given EldazaFragmentManager, choosing by
 * DeviceIdentity.isTablet: tablets get the two-panel fragment carrying transactionId, other
 * devices get a plain GiftCardFragment without it.
 */
package app.binding2

import app.cart.dialog.EldazaFragmentManager
import com.eldaza.giftcard.viper.GiftCardFragment
import device.identity.DeviceIdentity

open class GiftCardFragmentLauncher(
  private val deviceInfoUtil: DeviceIdentity
) {
  companion object {
    private const val GIFT_CARD_NAME = "Gift+Card.jpg"
  }

  fun showFragment(eldazaFragmentManager: EldazaFragmentManager, transactionId: String) {
    eldazaFragmentManager.pushContent(
        when (deviceInfoUtil.isTablet) {
          true -> GiftCardTwoPanelFragment.newInstance(transactionId)
          false -> GiftCardFragment.newInstance()
        }
    )
  }
}
