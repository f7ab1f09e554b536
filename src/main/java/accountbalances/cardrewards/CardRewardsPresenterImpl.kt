/*
 * Builds the card rewards screen from lazily supplied reward data. When an empty view attaches, it
 * subscribes to the Citi integration feature toggle. For each value received, it adds a title
 * brick, a points progress brick only while the toggle is off, and a disclosure details brick.
 * Clicks in the details brick go to the interactor, which tracks and routes them. The presenter
 * hands itself to the interactor at construction and the router at each attach, and both detach
 * and destroy dispose the toggle subscription.
 */
package accountbalances.cardrewards

import accountbalances.R
import card.rewards.details.RewardsDetailsBrick
import card.rewards.details.RewardsPointsBrick
import card.rewards.model.CardRewardsDetailsBrickDataModel as CardRewardsDetailsDataModel
import card.rewards.model.RewardsPointsDataModel
import card.action.CardActionBrickBinder
import app.accountbalances.model.BalanceHeaderDataModel
import android.content.res.Resources
import android.view.View
import d.a.buildinfo.BuildConfigProvider
import com.eldaza.models.responses.WFCardReward
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import io.reactivex.disposables.CompositeDisposable
import app.lists.rename.Logger
import app.price.PriceFormatter
import java.util.Locale

class CardRewardsPresenterImpl constructor(private val interactor: CardRewardsInteractor,
                                           private val resources: Resources,
                                           private var rewardDataLazy: dagger.Lazy<WFCardReward>,
                                           private var priceFormatter: PriceFormatter,
                                           private val buildConfigProvider: BuildConfigProvider,
                                           private val featureTogglesHelper: FeatureTogglesHelper) : CardRewardsPresenter {

    companion object {
        /**
         * Exact text, trailing space included, that the disclosure strings are searched for; a
         * string that lacks it passes through replace unchanged.
         */
        private const val ELDAZA_STORENAME_IN_DISCLOSURE = "Storefront "
        private val TAG = CardRewardsPresenterImpl::class.java.simpleName
        /**
         * Passed with TAG to NetworkErrorMapper when the toggle error is wrapped.
         */
        private const val PACKAGE_NAME = "com.eldaza.accountbalances.cardrewards"
    }

    private var view: CardRewardsView? = null
    /**
     * Holds the toggle subscription; clear disposes it but keeps the container usable, so a later
     * attach can add a new one.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registers itself at construction; the cast requires the interactor to be a
     * CardRewardsInteractorImpl.
     */
    init {
        (interactor as CardRewardsInteractorImpl).setPresenter(this)
    }

    override fun attachView(cardView: CardRewardsView, cardRouter: CardRewardsRouter?) {
        // Uppercases only the first character of the build flavor for the title, so "beta" becomes
        // "Beta" and an already capitalised flavor is unchanged.
        val flavorName = buildConfigProvider.buildFlavor
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        view = cardView
        (interactor as CardRewardsInteractorImpl).setRouter(cardRouter)
        // Builds only into an empty view, so reattaching to a view that already holds its bricks
        // adds nothing. Every toggle value emitted runs showRewardsDetails with that value. An
        // error is only logged and leaves the view blank.
        if (cardView.isEmpty()) {
            compositeDisposable.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ANDROID_WFCC_CITI_INTEGRATION).subscribe(
                    { showRewardsDetails(cardView, flavorName, it) }, { logCitiToggleError(it) }))
        }
    }

    override fun detachView() {
        // Drops the reference and ends the toggle subscription; the next attach subscribes again.
        view = null
        compositeDisposable.clear()
    }

    /**
     * Disposes the subscription but, unlike detachView, keeps the view reference.
     */
    override fun destroy() {
        compositeDisposable.clear()
    }

    private fun showRewardsDetails(cardView: CardRewardsView, flavorName: String, isFeatureToggleEnabled: Boolean) {
        // The reward data is first requested here, on the first toggle value rather than at
        // construction; dagger.Lazy returns the same instance on later calls.
        val rewardCard = rewardDataLazy.get()
        // The same dollar amount is formatted twice: with a currency symbol for the total, and
        // without one for the balance field.
        val formattedTotalRewards = priceFormatter.formatPrice(rewardCard.currentRewardsDollars)
        val formattedCurrentBalance = priceFormatter.formatPriceNoSymbol(rewardCard.currentRewardsDollars)
        val balanceTitleText = resources.getString(R.string.accountbalances_my_eldaza_card_rewards, flavorName)
        val balanceHeaderDataModel = BalanceHeaderDataModel(rewardCard.currentRewardsDollars, formattedTotalRewards, formattedCurrentBalance, balanceTitleText)
        cardView.createTitle(CardActionBrickBinder(balanceHeaderDataModel))

        // With the toggle on, the points progress brick is left out and only the title and details
        // bricks are built.
        if (!isFeatureToggleEnabled) {
            // Points still needed for the next level. With pointsPerLevel 1000 and currentPoints
            // 2350, 2350 % 1000 = 350 and 1000 - 350 = 650. At an exact multiple such as 2000, it
            // gives the full 1000, not 0.
            val rewardsText = resources.getString(
                    R.string.accountbalances_card_rewards_details,
                    (rewardCard.pointsPerLevel - rewardCard.currentPoints % rewardCard.pointsPerLevel)
                            .toString(),
                    rewardCard.rewardDollarsPerLevel.toString(),
                    resources.getString(R.string.app_name))

            cardView.createProgressBrick(RewardsPointsBrick(RewardsPointsDataModel(rewardCard, rewardsText)))
        }

        // The disclosure texts name the store; the app's own name is put in its place
        val eldazaPointsDetailsText = resources.getString(R.string.app_name) + " "
        val cardRewardsDetailsHeaderString = resources.getString(R.string.accountbalances_card_rewards_title, resources.getString(R.string.app_name))
        val firstBlurbOneString = resources.getString(R.string.accountbalances_card_rewards_first_blurb)
                .replace(ELDAZA_STORENAME_IN_DISCLOSURE, eldazaPointsDetailsText)
        val firstBlurbTwoString = resources.getString(R.string.accountbalances_card_rewards_second_blurb)
                .replace(ELDAZA_STORENAME_IN_DISCLOSURE, eldazaPointsDetailsText)
        val secondBlurbString = resources.getString(R.string.accountbalances_card_rewards_third_blurb)
                .replace(ELDAZA_STORENAME_IN_DISCLOSURE, eldazaPointsDetailsText)
        val ccApplicationDisclaimer = resources.getString(R.string.accountbalances_subject_to_credit_approval)

        val cardRewardsDetailsDataModel = CardRewardsDetailsDataModel(
                cardRewardsDetailsHeaderString,
                firstBlurbOneString,
                firstBlurbTwoString,
                secondBlurbString,
                ccApplicationDisclaimer)
        // Both handlers forward to the interactor, which tracks and routes; the URL lambda passes
        // along the clicked link.
        val onLearnMoreClick = View.OnClickListener {
            (interactor as CardRewardsInteractorImpl).onLearnMoreClicked()
        }
        cardView.createRewardsDetailsBrick(RewardsDetailsBrick(cardRewardsDetailsDataModel, onLearnMoreClick) {
            (interactor as CardRewardsInteractorImpl).onUrlClicked(it)
        })
    }

    /**
     * Wraps the throwable with the tag and package name, then logs it; nothing is shown in the
     * view.
     */
    private fun logCitiToggleError(throwable: Throwable) {
        val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Error getting Citi feature toggle", throwable)
        Logger.error(TAG, "Error getting Citi feature toggle", error)
    }
}
