/*
 * Builds the CalmeTiaState for an order. It combines the WayPay status with a feature toggle, then
 * uses either a backend-created payment session or a locally built placeholder. Both lookups run
 * through Single.zip, and their pair feeds a flatMap that picks the session source. Any
 * HttpException becomes a local session with WayPay disabled, while other errors still propagate.
 */
package app.wallet.setup

import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.payment.mappers.PaymentSession
import app.payment.mappers.PaymentSessionCreator
import app.calmetia.waypay.WayPayStatusSource
import io.reactivex.Single
import retrofit2.HttpException

class PaymentSessionRepository(
        private val createPaymentSession: PaymentSessionCreator,
        private val getWayPayStatus: WayPayStatusSource,
        private val featureTogglesHelper: FeatureTogglesHelper
) : CalmeTiaStateSource {
    companion object {
        /**
         * These placeholder values fill every local session, standing in for a backend session id
         * and payment profile.
         */
        private const val DEFAULT_PAYMENT_SESSION_ID = "-"
        private const val PENDING_PAYMENT_PROFILE = "PENDING_PAYMENT_PROFILE"
        /**
         * This status is reported after an HTTP failure and is constructed with false.
         */
        private val disabledStatus = WayPayStatusSource.WayPayStatus(false)
    }

    override fun createCalmeTiaState(input: CalmeTiaStateSource.CalmeTiaInput): Single<CalmeTiaStateSource.CalmeTiaState> {
        // single(false) emits false if the toggle stream completes empty, so a missing toggle
        // value counts as off.
        val wayPayObservable = Single.zip(
                getWayPayStatus.invoke(),
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_PAYMENTS_ANDROID_PAYMENT_SESSION).single(false),
                { calmeTiaSetup, shouldCreatePaymentSession -> calmeTiaSetup to shouldCreatePaymentSession }
        )

        // onErrorReturn comes after the flatMap, so it handles failures from the status lookup,
        // the toggle and session creation alike.
        return wayPayObservable
                .flatMap { (wayPayStatus, isNewPaymentSessionEnabled) ->
                    // A remote session is only created when WayPay and the toggle are on and there is something to pay
                    val paymentSessionObservable = if (wayPayStatus.isWayPayEnabledViaMasterFlag && isNewPaymentSessionEnabled && input.amount > 0) {
                        createPaymentSession.createPaymentSession(
                                PaymentSessionCreator.Input(
                                        orderId = input.orderId,
                                        amount = input.amount,
                                        currency = input.currency,
                                        customerId = input.customerId,
                                        useDefaultPaymentProfile = input.useDefaultPaymentProfile
                                )
                        )
                    } else {
                        // For example, if WayPay is on and the toggle is on but the amount is 0,
                        // this branch runs and builds a local session without a network call.
                        Single.just(createLocalPaymentSession(input.amount, input.currency, input.orderId, input.customerId))
                    }

                    // The chosen session is wrapped with the fetched WayPay status, not
                    // disabledStatus, so a local session can still report WayPay as enabled.
                    paymentSessionObservable.flatMap { paymentSession ->
                        Single.just(
                                CalmeTiaStateSource.CalmeTiaState(
                                        paymentSession = paymentSession,
                                        wayPayStatus = wayPayStatus
                                )
                        )
                    }
                }
                .onErrorReturn { throwable ->
                    // HTTP failures fall back to a local session with WayPay disabled
                    when (throwable) {
                        is HttpException -> CalmeTiaStateSource.CalmeTiaState(
                                createLocalPaymentSession(input.amount, input.currency, input.orderId, input.customerId),
                                disabledStatus
                        )
                        else -> throw throwable
                    }
                }
    }

    /**
     * Takes amount first, while PaymentSession receives orderId before amount, so keep the
     * argument mapping aligned when editing.
     */
    fun createLocalPaymentSession(amount: Int, currency: String, orderId: String, customerId: String) = PaymentSession(
            DEFAULT_PAYMENT_SESSION_ID,
            PENDING_PAYMENT_PROFILE,
            orderId,
            amount,
            currency,
            customerId
    )
}
