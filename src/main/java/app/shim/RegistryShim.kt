package app.shim

import app.cart.dialog.EldazaFragmentManager

/**
 * The gift tracker's order detail's way out to other screens: the cart, the account balances, the orders page, the
 * registry specialists (contact us, replace or return) and a package's tracking.
 */
interface RegistryShim {

    fun openCart(eldazaFragmentManager: EldazaFragmentManager)

    fun showAccountBalances(eldazaFragmentManager: EldazaFragmentManager)

    fun openNativeDeeplink(eldazaFragmentManager: EldazaFragmentManager)

    fun showRegistryContactUs(eldazaFragmentManager: EldazaFragmentManager, rgoid: Long)

    fun showRegistryReplaceOrReturn(eldazaFragmentManager: EldazaFragmentManager, rgoid: Long)

    fun showPackageTracking(eldazaFragmentManager: EldazaFragmentManager, encodedOrderId: String, encodedOrderItemId: String)
}
