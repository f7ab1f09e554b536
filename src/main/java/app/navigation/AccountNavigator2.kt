package app.navigation

import android.content.res.Resources
import app.account.AccountListener
import app.address.DefaultAddressListener
import app.binding2.GiftCardFragmentLauncher
import app.cart.dialog.EldazaFragmentManager
import checkout.address.mode.AccountAddressMode
import com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment
import com.eldaza.giftcardredemption.GiftCardRedemptionFragment

/**
 * The account tab's navigation from its personal info and gift cards rows; their routers cast the
 * AccountListener they are given to it.
 */
class AccountNavigator2(
    private val resources: Resources,
    private val giftCardProvider: GiftCardFragmentLauncher,
    private val fragmentNavigator: FragmentNavigator
) : AccountListener {

    /** The buy-a-gift-card row opens the gift card page. */
    fun redeemGiftCard(eldazaFragmentManager: EldazaFragmentManager, transactionId: String) =
        giftCardProvider.showFragment(eldazaFragmentManager, transactionId)

    fun openGiftCardRedemption(eldazaFragmentManager: EldazaFragmentManager) =
        eldazaFragmentManager.addFragment(GiftCardRedemptionFragment.newInstance(resources))

    /** The account's address book: no address is selected. */
    fun openAddresses(eldazaFragmentManager: EldazaFragmentManager) =
        fragmentNavigator.showAddresses(eldazaFragmentManager, AccountAddressMode(), -1L, DefaultAddressListener())

    fun openEditAccountInfo(eldazaFragmentManager: EldazaFragmentManager, transactionId: String) =
        eldazaFragmentManager.addFragment(EditAccountInformationFragment.newInstance(resources, transactionId))
}
