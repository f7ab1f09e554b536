/*
 * Decides whether PayPal, Afterpay and card payments go through WayPay by requiring two conditions
 * together: the master flag on the WayPay status and a per-option feature toggle. Each method zips
 * the status Single with the toggle's value, so the result arrives only after both have emitted,
 * and it fails if either fails. The secondary constructor wraps an already-known status in
 * Single.just, so all three checks share one path.
 */
package app.payment

import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.calmetia.waypay.WayPayStatusSource.WayPayStatus
import io.reactivex.Single

class WayPayFeaturesImpl(
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val wayPayStatus: Single<WayPayStatus>
) : WayPayFeatures {

    /**
     * Takes an already known status. Single.just(wayPayStatus) must type as v<WayPayStatus> for the primary
     * constructor, so all three checks run the same way.
     */
    constructor(
        featureTogglesHelper: FeatureTogglesHelper,
        wayPayStatus: WayPayStatus
    ) : this(
        featureTogglesHelper,
        Single.just(wayPayStatus)
    )

    /**
     * single(false) turns the toggle stream into one value. If the stream completes empty, the
     * toggle counts as false; if it emits more than one value, the Single fails. Each call
     * subscribes to wayPayStatus again.
     */
    override fun isPayPalWayPayEnabled(): Single<Boolean> = Single.zip(
        wayPayStatus.map { status -> status.isWayPayEnabledViaMasterFlag },
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_PAYMENTS_ANDROID_PAYPAL_WAYPAY)
            .single(false),
        { isWayPayEnabledViaMasterFlagEnabled: Boolean, isCardsViaWayPayEnabled: Boolean ->
            isWayPayEnabledViaMasterFlagEnabled && isCardsViaWayPayEnabled
        }
    )

    override fun isAfterpayWayPayEnabled(): Single<Boolean> = Single.zip(
        wayPayStatus.map { status -> status.isWayPayEnabledViaMasterFlag },
        featureTogglesHelper
            .getToggleValueAsObservable(FeatureToggleKey.ENABLE_PAYMENTS_ANDROID_AFTERPAY_WAYPAY)
            .single(false),
        { isWayPayEnabledViaMasterFlagEnabled: Boolean, isCardsViaWayPayEnabled: Boolean ->
            isWayPayEnabledViaMasterFlagEnabled && isCardsViaWayPayEnabled
        }
    )

    /**
     * This follows the same pattern with the cards toggle key and is true only when both the
     * master flag and that toggle are true.
     */
    override fun isCardsWayPayEnabled(): Single<Boolean> =
        Single.zip(
            wayPayStatus.map { status -> status.isWayPayEnabledViaMasterFlag },
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_PAYMENTS_ANDROID_CARDS_WAYPAY)
                .single(false),
            { isWayPayEnabledViaMasterFlagEnabled: Boolean, isCardsViaWayPayEnabled: Boolean ->
                isWayPayEnabledViaMasterFlagEnabled && isCardsViaWayPayEnabled
            }
        )
}
