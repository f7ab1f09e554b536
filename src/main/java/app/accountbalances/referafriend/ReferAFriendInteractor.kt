/*
 * Supplies the refer-a-friend screen's data and handles its brick clicks. Every display model is
 * built once, at construction, from the rewards dollars balance and string resources. Those same
 * models go to the presenter each time the toggle emits. setPresenter must run before the toggle
 * emits, because the presenter is lateinit and reading it unset throws. The router is nullable, so
 * clicks after onViewDestroyed are still tracked but do not navigate.
 */
package app.accountbalances.referafriend

import app.accountbalances.R
import android.content.res.Resources
import app.accountbalances.model.BalanceHeaderDataModel
import app.rewards.model.RewardsDollarsBalance
import app.rewards.model.RewardsDollarsDataModel
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.locale.LocaleManager.Store.ELDAZA_DE
import app.lists.rename.Logger
import app.mvp.BackNavTracker
import app.price.PriceFormatter
import app.tracking.TrackingAction
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ReferAFriendInteractor(
    private val tracker: ReferAFriendTracker,
    private val featureTogglesHelper: FeatureTogglesHelper,
    networkThread: Scheduler,
    mainThread: Scheduler,
    private val localeManager: LocaleManager,
    rewardsDollarsBalance: Lazy<RewardsDollarsBalance>,
    priceFormatter: PriceFormatter,
    resources: Resources
) : ReferAFriendContract {

    private val compositeDisposable = CompositeDisposable()

    private lateinit var presenter: ReferAFriendPresenter
    private var router: ReferAFriendRouter? = null

    private val networkThread: Scheduler = networkThread
    private val mainThread: Scheduler = mainThread

    /**
     * Calling get() here resolves the Lazy balance while the interactor is being constructed, not
     * on first use.
     */
    private val balance = rewardsDollarsBalance.get().balance

    /**
     * The header shows one balance three ways: the raw value, formatDisplayPrice with false, and
     * formatPriceNoSymbol.
     */
    private val headerDataModel = BalanceHeaderDataModel(
        balance = balance,
        dollars = priceFormatter.formatDisplayPrice(balance, false),
        cents = priceFormatter.formatPriceNoSymbol(balance),
        subtitle = resources.getString(R.string.accountbalances_rewards_balance)
    )
    /**
     * Fixed content for the two bricks. The presenter may leave out the refer-a-friend brick, but
     * it always adds the write-a-review brick.
     */
    private val referAFriendDataModel = RewardsDollarsDataModel(
        brickTitle = resources.getString(R.string.accountbalances_share_the_love),
        brickTextBody = resources.getString(R.string.accountbalances_refer_a_friend_body_text),
        brickButtonText = resources.getString(R.string.accountbalances_refer_your_friends),
        brickButtonIconId = R.drawable.accountbalances_ic_two_people
    )
    private val writeAReviewDataModel = RewardsDollarsDataModel(
        brickTitle = resources.getString(R.string.accountbalances_review_your_purchases),
        brickTextBody = resources.getString(R.string.accountbalances_review_your_purchases_body_text),
        brickButtonText = resources.getString(R.string.accountbalances_write_a_review),
        brickButtonIconId = R.drawable.accountbalances_ic_edit_wf_blue
    )

    /**
     * Reads the toggle on networkThread and delivers it on mainThread. Refer-a-friend stays off
     * for the ELDAZA_DE store whatever the toggle says. An error is only logged and onDataLoaded
     * is never called, so no bricks are added.
     */
    fun subscribeToReferAFriendToggle() {
        // Each emission calls onDataLoaded again, and the presenter adds its bricks on every call.
        // A toggle that emits twice therefore adds the bricks to the view twice.
        featureTogglesHelper
            .getToggleValueAsObservable(FeatureToggleKey.REFER_A_FRIEND)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe({ isEnabled: Boolean ->
                presenter.onDataLoaded(
                    isEnabled && localeManager.currentStore != ELDAZA_DE,
                    headerDataModel,
                    referAFriendDataModel,
                    writeAReviewDataModel
                )
            }, { tr: Throwable ->
                val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE, tr)
                Logger.warning(TAG, ERROR_MESSAGE, error)
            }).addTo(compositeDisposable)
    }

    override fun setPresenter(presenter: ReferAFriendPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ReferAFriendRouter) {
        this.router = router
    }

    fun onReferAFriendClicked() {
        // The cast requires the injected tracker to be a BackNavTracker, as
        // ReferAFriendTrackerImpl is. Any other ReferAFriendTracker throws ClassCastException
        // here.
        val backNavTracker = tracker as BackNavTracker
        // The click is tracked with the current transaction id before navigating, so the event is
        // sent even when the router is already null.
        backNavTracker.wfTrackingManager.trackEventWithPayload(
            "ACCOUNTBALANCE_REFER",
            TrackingAction.CLICK_LOCATION,
            "ACCOUNTBALANCE_REWARDS",
            null,
            backNavTracker.trackingInfo.transactionId
        )
        router?.navigateToReferAFriend()
    }

    fun onWriteAReviewClicked() {
        val backNavTracker = tracker as BackNavTracker
        // Same tracking call as the refer-a-friend click; only the event name differs.
        backNavTracker.wfTrackingManager.trackEventWithPayload(
            "WRITE_A_REVIEW",
            TrackingAction.CLICK_LOCATION,
            "ACCOUNTBALANCE_REWARDS",
            null,
            backNavTracker.trackingInfo.transactionId
        )
        router?.navigateToWriteAReview()
    }

    override fun onViewDestroyed() {
        // Only the router is dropped here. The presenter reference and the toggle subscription
        // remain until onDestroy.
        router = null
    }

    fun onDestroy() {
        compositeDisposable.dispose()
    }

    companion object {
        private const val ERROR_MESSAGE = "Error getting refer_a_friend toggle"
        private val TAG = ReferAFriendInteractor::class.java.simpleName
        /**
         * getPackage can return null, so the error mapper may receive a null package name.
         */
        private val PACKAGE_NAME = ReferAFriendInteractor::class.java.getPackage()?.name
    }
}
