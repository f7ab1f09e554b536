/*
 * Navigation the interactor needs: the learn-more screen and an arbitrary URL.
 */
package accountbalances.cardrewards

import app.mvp.ViperRouter

interface CardRewardsRouter : ViperRouter {
    fun showLearnMore()
    fun openUrl(url: String)
}
