/*
 * Loads the account balances, turns them into header and row models for the presenter, and handles
 * taps on those rows. loadAccountBalances reads the Citi integration toggle and requests account
 * status for each toggle value. For each response, on the observeOn scheduler, it builds a gift
 * card row and a rewards dollars row. It then adds either a card rewards row or a non-card-holder
 * card, and finally a header holding the summed total. The same pass caches the gift card, rewards
 * dollars and card reward values that the click handlers later pass to the router. Subscriptions
 * stay in a CompositeDisposable until clearDisposables.
 */
package app.accountbalances.main

import app.accountbalances.R
import android.content.res.Resources
import app.accountbalances.giftcard.GiftCardStoreCreditBalances as GiftCardStoreCreditBalance
import app.accountbalances.model.BalanceHeaderDataModel
import app.accountbalances.model.NonCardHolderDataModel
import app.rewards.model.RewardsDollarsBalance
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.price.PriceFormatter
import app.tracking.TrackingAction
import app.ui.model.NavigationRowWithQuantityDataModel
import com.eldaza.models.responses.WFCardReward
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AccountBalancesInteractorImpl(private var observeOn: Scheduler,
                                    private val repository: AccountBalancesRepository,
                                    private var subscribeOn: Scheduler,
                                    private val priceFormatter: PriceFormatter,
                                    private val resources: Resources,
                                    private val tracker: AccountBalancesTracker,
                                    private val featureTogglesHelper: FeatureTogglesHelper) : AccountBalancesInteractor {
    /**
     * Holds every load subscription until clearDisposables runs.
     */
    private val compositeDisposable = CompositeDisposable()
    private var presenter: AccountBalancesPresenter? = null
    private var router: AccountBalancesRouter? = null
    private var giftCardStoreCreditBalances: GiftCardStoreCreditBalance? = null
    private var rewardsDollarsBalance: RewardsDollarsBalance? = null
    private var rewardResponse: WFCardReward? = null

    companion object {
        private val LOG_TAG = AccountBalancesInteractorImpl::class.java.simpleName
        private const val PACKAGE_NAME = "com.eldaza.accountbalances.main"
        private const val ELDAZA_STORENAME_IN_DISCLOSURE = "Acme "
    }

    override fun setPresenter(presenter: AccountBalancesPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: AccountBalancesRouter?) {
        this.router = router
    }

    /**
     * Only the router is dropped; the presenter and cached balances stay, so later taps still send
     * tracking events but open nothing.
     */
    override fun onViewDestroyed() {
        this.router = null
    }

    /**
     * Needs the repository to be an AccountBalancesRepositoryImpl, since getAccountStatus is
     * reached through a cast. Each toggle emission starts a new account status request, and each
     * response ends in a fresh onDataLoaded call. A failed request is only logged, so the
     * presenter hears nothing.
     */
    fun loadAccountBalances() {
        // Nothing is requested until setPresenter has run.
        if (presenter != null) {
            // Set from the Citi integration toggle value paired with each account status response.
            var isCitiEnabled = false
            // flatMap pairs each response with the toggle value read for its request, so subscribe
            // sees the value read for that response.
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ANDROID_WFCC_CITI_INTEGRATION)
                    .flatMap { toggleEnabled ->
                        (repository as AccountBalancesRepositoryImpl).getAccountStatus()
                                .map { accountStatus -> accountStatus to toggleEnabled }
                    }
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
                    .subscribe({ (accountBalancesResponse, toggleEnabled) ->
                        isCitiEnabled = toggleEnabled
                        // A response with no payload ends here silently: no cached value changes
                        // and the presenter is not called.
                        accountBalancesResponse.response?.let { accountBalancesResponseData ->
                            val storeCreditTotalBalance = accountBalancesResponseData.storeCreditBalance
                            // Running total: it starts as store credit plus gift cards, then adds
                            // rewards dollars and card rewards when present. Example: store credit
                            // 10.00 and gift cards 5.00 give 15.00 for the gift card row; rewards
                            // of 3.00 raise it to 18.00, and a card holder's 2.00 makes the header
                            // total 20.00.
                            var totalAccountBalance = storeCreditTotalBalance + accountBalancesResponseData.giftCardBalance
                            val giftCardTitle = resources.getString(R.string.accountbalances_my_gift_cards)
                            val giftCardPrice = priceFormatter.formatPrice(totalAccountBalance)
                            val giftCardDataModel = NavigationRowWithQuantityDataModel(
                                title = giftCardTitle,
                                quantity = giftCardPrice
                            )
                            // Cached for onGiftCardClick; it holds the gift card plus store credit
                            // amount, not the later grand total.
                            this.giftCardStoreCreditBalances = GiftCardStoreCreditBalance(totalAccountBalance)

                            val rewardsTitle = resources.getString(R.string.accountbalances_my_rewards_dollars)
                            // Without wfReward the row shows a formatted 0.0 and the total is
                            // unchanged. rewardsDollarsBalance also keeps whatever an earlier
                            // response set.
                            val rewardsPrice = accountBalancesResponseData.wfReward?.let { wfReward ->
                                totalAccountBalance += wfReward.current_balance
                                this.rewardsDollarsBalance = RewardsDollarsBalance(wfReward.current_balance)
                                priceFormatter.formatPrice(wfReward.current_balance)
                            } ?: priceFormatter.formatPrice(0.0)
                            val rewardsDataModel = NavigationRowWithQuantityDataModel(
                                title = rewardsTitle,
                                quantity = rewardsPrice
                            )

                            val appName = resources.getString(R.string.app_name)
                            // At most one of these is filled by the branches below: card holders
                            // can get a card rewards row, and other users get a non-card-holder
                            // card when the Citi toggle is on. A null plccCustomerInfo counts as
                            // not a card holder.
                            val wfccRewardsDataModel: NavigationRowWithQuantityDataModel?
                            val nonCardHolderDataModel: NonCardHolderDataModel?

                            if (accountBalancesResponseData.plccCustomerInfo?.isCardHolder() == true) {
                                // Cached for onEldazaCardRewardsClick. When the response has no
                                // card reward this is null, no card rewards row is sent, and that
                                // click handler does nothing.
                                rewardResponse = accountBalancesResponseData.wfCardReward
                                wfccRewardsDataModel = rewardResponse?.let { wfCardReward ->
                                    totalAccountBalance += wfCardReward.currentRewardsDollars
                                    val wfccRewardsTitle = resources.getString(R.string.accountbalances_my_eldaza_card_rewards, appName)
                                    val wfccRewardsPrice = priceFormatter.formatPrice(wfCardReward.currentRewardsDollars)
                                    return@let NavigationRowWithQuantityDataModel(
                                        title = wfccRewardsTitle,
                                        quantity = wfccRewardsPrice
                                    )
                                }
                                nonCardHolderDataModel = null
                            } else {
                                // The toggle value read for this response decides whether a
                                // non-card-holder gets the card; with it off, both optional models
                                // stay null.
                                if (isCitiEnabled) {
                                    val wfccRewardsTitle = resources.getString(R.string.accountbalances_my_eldaza_card_rewards, appName)
                                    val body = resources.getString(R.string.accountbalances_non_card_holder_body)
                                    // The trailing space matches the one ending
                                    // ELDAZA_STORENAME_IN_DISCLOSURE, so the word after the
                                    // replaced name keeps its spacing.
                                    val wfStoreName = resources.getString(R.string.app_name) + " "
                                    // The body text names a fixed store; swap in this app's store name.
                                    val bodySubString = body.replace(ELDAZA_STORENAME_IN_DISCLOSURE, wfStoreName)
                                    val footer = resources.getString(R.string.accountbalances_subject_to_credit_approval)
                                    val buttonTitle = resources.getString(R.string.accountbalances_non_card_holder_button)
                                    nonCardHolderDataModel = NonCardHolderDataModel(
                                            title = wfccRewardsTitle,
                                            bodyText = bodySubString,
                                            disclosureText = footer,
                                            buttonText = buttonTitle
                                    )
                                    wfccRewardsDataModel = null
                                } else {
                                    wfccRewardsDataModel = null
                                    nonCardHolderDataModel = null
                                }
                            }
                            // With no presenter the built models are dropped, though the cached
                            // balances above are already updated.
                            presenter?.let { presenter ->
                                val formattedTotalBalanceForDisplay = priceFormatter.formatDisplayPrice(totalAccountBalance, false)
                                // Same total as the display string but without a currency symbol,
                                // giving the header its second formatted value.
                                val formattedTotalBalanceForEscrow = priceFormatter.formatPriceNoSymbol(totalAccountBalance)
                                val totalBalanceDescription = resources.getString(R.string.accountbalances_total_account_balance)
                                val headerDataModel = BalanceHeaderDataModel(
                                    totalAccountBalance,
                                    formattedTotalBalanceForDisplay,
                                    formattedTotalBalanceForEscrow,
                                    totalBalanceDescription
                                )

                                // The card rewards row is null for non-card-holders or when the
                                // card reward is missing. The non-card-holder model is null for
                                // card holders or when the toggle is off.
                                presenter.onDataLoaded(headerDataModel, giftCardDataModel, rewardsDataModel, wfccRewardsDataModel, nonCardHolderDataModel)
                            }
                        }
                    }, { e ->
                        app.lists.rename.Logger.info(
                                LOG_TAG,
                                "accountStatus failure",
                                NetworkErrorMapper.wrapError(LOG_TAG, PACKAGE_NAME, "accountStatus failure", e)
                        )
                    })
                    .addTo(compositeDisposable)
        }
    }

    /**
     * CompositeDisposable.clear disposes every pending load but leaves the container usable, so
     * loadAccountBalances can subscribe again afterwards.
     */
    fun clearDisposables() {
        compositeDisposable.clear()
    }

    fun onGiftCardClick() {
        // Requires the tracker to be a BalancesTracker. The event is sent before routing, even
        // when no router is set.
        val balancesTracker = tracker as BalancesTracker
        balancesTracker.wfTrackingManager.trackEventWithPayload(
                "ACCOUNTBALANCE_GC",
                TrackingAction.CLICK_LOCATION,
                "ACCOUNTBALANCE",
                null,
                balancesTracker.trackingInfo.transactionId
        )
        // Passes null until a load with a payload has completed.
        router?.openGiftCards(giftCardStoreCreditBalances)
    }

    fun onRewardsDollarsClick() {
        val balancesTracker = tracker as BalancesTracker
        balancesTracker.wfTrackingManager.trackEventWithPayload(
                "ACCOUNTBALANCE_REWARDS",
                TrackingAction.CLICK_LOCATION,
                "ACCOUNTBALANCE",
                null,
                balancesTracker.trackingInfo.transactionId
        )
        router?.openRewardsDollars(rewardsDollarsBalance)
    }

    fun onEldazaCardRewardsClick() {
        // A local copy lets the null check smart-cast the mutable field.
        val rewardsResponse = rewardResponse
        if (rewardsResponse != null) {
            // Here routing comes before tracking, and neither happens without a cached card
            // reward.
            router?.openEldazaCardRewards(
                    cardRewardResponse = rewardsResponse,
                    title = resources.getString(
                            R.string.accountbalances_my_eldaza_card_rewards,
                        resources.getString(R.string.app_name)
                    )
            )
            val balancesTracker = tracker as BalancesTracker
            balancesTracker.wfTrackingManager.trackEventWithPayload(
                    "ACCOUNTBALANCE_PLCC",
                    TrackingAction.CLICK_LOCATION,
                    "ACCOUNTBALANCE",
                    null,
                    balancesTracker.trackingInfo.transactionId
            )
        }
    }

    /**
     * No tracking event is sent for this tap.
     */
    fun onNonCardHolderButtonClick() {
        router?.openCreditApplication()
    }
}
