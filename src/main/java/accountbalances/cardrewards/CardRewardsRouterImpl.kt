/*
 * Carries out card rewards navigation through the fragment's EldazaFragmentManager. Learn more is
 * delegated to the shim, which must be a GiftCardNavigator for the cast to succeed. A URL is
 * pushed as a DisplayUrlFragment, titled with the card rewards string built around the app name.
 */
package accountbalances.cardrewards

import accountbalances.AccountBalancesShim
import accountbalances.R
import android.content.Context
import android.content.res.Resources
import com.eldaza.accountbalances.cardrewards.CardRewardsFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import app.navigation.GiftCardNavigator

class CardRewardsRouterImpl constructor(private val fragment: CardRewardsFragment,
                                        private val shim: AccountBalancesShim,
                                        private val appContext: Context,
                                        private val resources: Resources) : CardRewardsRouter {

    override fun showLearnMore() {
        (shim as GiftCardNavigator).showCardRewards(fragment.getEldazaFragmentManager())
    }

    override fun openUrl(url: String) {
        fragment.getEldazaFragmentManager().pushContent(DisplayUrlFragment.createForUrl(
                url,
                appContext.getString(R.string.accountbalances_card_rewards, resources.getString(R.string.app_name))))
    }
}
