/*
 * Implements the account-balances navigation hooks by building the fragment for each target and
 * handing it to the caller's fragment manager. The card-rewards and refer-a-friend screens wrap a
 * store URL in a URL display fragment with a localized title. The review screen comes from a new
 * ReviewPurchasesFactory over the repository, and the gift card page is left entirely to the
 * launcher. Screens are shown with showContentFragment, addFragment or pushContent, depending on
 * the method.
 */
package app.navigation

import accountbalances.AccountBalancesShim
import android.content.res.Resources
import app.binding2.GiftCardFragmentLauncher
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.StoreUrls as EldazaUrls
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.libra.LibraRepository
import app.resources2.ReviewPurchasesFactory
import app.resources2.ReviewSourceType
import com.eldaza.creditcard.citi.landing.CitiLandingFragment
import com.eldaza.giftcardredemption.GiftCardRedemptionFragment
import com.eldaza.jossandmain.R
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class GiftCardNavigator(
    private val giftCardProvider: GiftCardFragmentLauncher,
    private val universalLinkGenerator: EldazaUrls,
    private val resources: Resources,
    private val libraRepository: LibraRepository
) : AccountBalancesShim {
    override fun showCardRewards(eldazaFragmentManager: EldazaFragmentManager) {
        // The title is the card-rewards string formatted with the app name, and both strings are
        // resolved before the fragment is created.
        eldazaFragmentManager.showContentFragment(
                DisplayUrlFragment.createForUrl(
                universalLinkGenerator.getStoreCardUrl(),
                resources.getString(
                        R.string.accountbalances_card_rewards,
                        resources.getString(R.string.app_name)
                )
        )
        )
    }

    /**
     * The refer-a-friend URL is shown under a plain title string, with no formatting argument.
     */
    override fun showReferAFriend(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.showContentFragment(
                DisplayUrlFragment.createForUrl(
                universalLinkGenerator.getReferFriendsUrl(),
                resources.getString(R.string.registry_landing_refer_a_friend)
        )
        )
    }

    override fun showLibraResult(eldazaFragmentManager: EldazaFragmentManager, transactionId: String) {
        // A new factory is built on each call, and the rating field carries the InviteSource value
        // converted to text rather than a value from the caller.
        eldazaFragmentManager.addFragment(ReviewPurchasesFactory(libraRepository).createFragment(transactionId = transactionId,
                reviewsDeepLinkInput =
                    ReviewsDeepLinkInput(rating = ReviewSourceType.InviteSource.value.toString())
        )
        )
    }

    /**
     * The launcher decides how the page is shown, and this class adds no fragment itself.
     */
    override fun showGiftCardPage(eldazaFragmentManager: EldazaFragmentManager, transactionId: String) {
        giftCardProvider.showFragment(eldazaFragmentManager, transactionId)
    }

    /**
     * The redemption fragment is added, not pushed, and it is built from resources only.
     */
    override fun showGiftCardRedemption(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.addFragment(GiftCardRedemptionFragment.newInstance(resources))
    }

    /** The rewards balance's card offer opens the card's landing page, credited to the referral source. */
    override fun goToWfccLandingPage(eldazaFragmentManager: EldazaFragmentManager, referralSource: String) {
        eldazaFragmentManager.pushContent(CitiLandingFragment.create(referralSource))
    }
}
