/*
 * Sends bandit requests through the gambit service and reports the outcomes through callbacks or
 * logging. Each public method builds a request that carries the device GUID and runs it on the
 * subscribeOn scheduler. It delivers the result on the observeOn scheduler and keeps the
 * subscription in one shared CompositeDisposable. loadArm turns a response into a BanditArm and
 * answers the caller through onArmLoaded or onError. logReward and logView ignore success and only
 * log failures, with a category from the network error mapper.
 */
package app.ixlevan.bandit

import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.locale.LocaleManager
import app.locale.LocaleManagerImpl
import app.ixlevan.bandit.request.ArmActionRequest
import app.ixlevan.bandit.request.LoadArmRequest
import app.translation.model.ArmTranslation
import com.eldaza.gambit.network.GambitRequests
import com.eldaza.models.responses.WFResponse
import device.identity.DeviceIdentity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class BanditRepository(requestsFactory: ServiceLocator,
                       private val deviceInfoUtil: DeviceIdentity,
                       localeManager: LocaleManager,
                       private val subscribeOn: Scheduler,
                       private val observeOn: Scheduler) : BanditListener {

    /**
     * Holds the subscription of every request started by the three public methods.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Resolved once at construction; all three requests go through this service.
     */
    private val gambitRequests = requestsFactory.getService<GambitRequests>(GambitRequests::class.java)
    /**
     * Requires a LocaleManagerImpl, because the cast throws otherwise. The locale is read once
     * here, so later locale changes are not seen by this instance; for example en_US is sent as
     * en-US.
     */
    private val locale = (localeManager as LocaleManagerImpl).locale.toString().replace('_', '-')

    /**
     * Each response or error ends in a call to onArmLoaded or onError on the observeOn scheduler;
     * transactionId goes to the service beside the request body.
     */
    override fun loadArm(banditKey: String, transactionId: String, listener: BanditListener.ArmCallback) {
        compositeDisposable.add(
            gambitRequests.loadArm(LoadArmRequest(banditKey, deviceInfoUtil.getDeviceGuid(), locale), transactionId)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe (
                    { response -> onArmResponse(banditKey, listener, response) },
                    { throwable -> onLoadArmError(listener, throwable) }
                )
        )
    }

    /**
     * Fire-and-forget: a successful response is discarded, and a failure is only logged, with no
     * caller notified.
     */
    override fun logReward(arm: BanditArm, transactionId: String) {
        compositeDisposable.add(
            gambitRequests.logReward(
                ArmActionRequest(
                    arm.banditKey,
                    arm.armId,
                    deviceInfoUtil.getDeviceGuid()
                ),
                transactionId
            )
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    { },
                    { throwable -> onIncrementRewardError(throwable)}
                )
        )
    }

    /**
     * Same flow as logReward, but it calls the view endpoint and logs its own error message.
     */
    override fun logView(arm: BanditArm, transactionId: String) {
        compositeDisposable.add(
            gambitRequests.logView(
                ArmActionRequest(
                    arm.banditKey,
                    arm.armId,
                    deviceInfoUtil.getDeviceGuid()
                ),
                transactionId
            )
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    { },
                    { throwable -> onIncrementViewError(throwable) }
                )
        )
    }

    companion object {

        private val TAG = BanditRepository::class.java.simpleName

        /**
         * Passed to the error mapper with TAG so that each logged failure names this class and
         * package.
         */
        private val PACKAGE_NAME = BanditRepository::class.java.`package`!!.name

        /**
         * The ERROR message marks a request that threw; the FAILURE message marks a response that
         * arrived with missing fields.
         */
        private const val LOAD_ARM_ERROR_MSG = "/a/mabx/mabx/get_arm error"
        private const val LOAD_ARM_FAILURE_MSG = "/a/mabx/mabx/get_arm failed"

        private const val LOG_REWARD_ERROR_MSG = "/a/mabx/mabx/increment_reward error"

        private const val LOG_VIEW_ERROR_MSG = "/a/mabx/mabx/increment_view error"

        /**
         * A response counts as a failure unless both armId and asset are non-null; text may be
         * null. For example, armId 3 with a null asset logs the failure message and calls onError.
         */
        private fun onArmResponse(banditKey:String, listener:BanditListener.ArmCallback, response: WFResponse<ArmTranslation>) {

            val armTranslation: ArmTranslation = response.response
            val armId = armTranslation.armId
            val asset = armTranslation.asset
            val text = armTranslation.translatedText

            val arm = if(armId != null && asset != null) BanditArm(banditKey, armId, asset, text) else null;

            if(arm != null) {
                listener.onArmLoaded(arm)
            }
            else {
                Logger.info(TAG, LOAD_ARM_FAILURE_MSG)
                listener.onError()
            }
        }

        /**
         * Logs the mapped error and then reports failure, so the caller still gets a callback when
         * the request itself fails.
         */
        private fun onLoadArmError(listener: BanditListener.ArmCallback, throwable:Throwable){
            Logger.info(TAG, LOAD_ARM_ERROR_MSG, ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, LOAD_ARM_ERROR_MSG, throwable))
            listener.onError()
        }

        private fun onIncrementRewardError(throwable:Throwable){
            Logger.info(TAG, LOG_REWARD_ERROR_MSG, ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, LOG_REWARD_ERROR_MSG, throwable))
        }

        private fun onIncrementViewError(throwable:Throwable){
            Logger.info(TAG, LOG_VIEW_ERROR_MSG, ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, LOG_VIEW_ERROR_MSG, throwable))
        }
    }
}
