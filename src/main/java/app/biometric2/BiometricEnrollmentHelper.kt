/*
 * Decides whether biometric enrollment can be offered. It needs both a feature-toggle flag and the
 * controller's isSupported check to be true, and the toggle is read once, asynchronously, when the
 * helper is built.
 */
package app.biometric2

import app.biometric.WebAuthnController
import app.creditcard.rtps.offer.ErrorFormattingKt.logError as logErrorWithMessage
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import io.reactivex.disposables.CompositeDisposable

open class BiometricEnrollmentHelper(
    private val biometricInteractor: WebAuthnController,
    featureTogglesHelper: FeatureTogglesHelper
) : FactoryModule {
    /**
     * Starts as true, so isAvailable depends only on device support until the toggle's first value
     * arrives, and stays that way if reading the toggle fails.
     */
    private var biometricEnrollmentFT = true
    private val compositeDisposable = CompositeDisposable()

    open val isAvailable: Boolean
        get() = biometricEnrollmentFT && biometricInteractor.isSupported()

    init {
        // take(1) keeps only the first toggle value, so later changes to the toggle do not affect
        // an existing helper; errors are only logged.
        compositeDisposable.add(
            featureTogglesHelper
                .getToggleValueAsObservable(FeatureToggleKey.BIOMETRIC_ENROLLMENT_ENABLED)
                .take(1)
                .subscribe(
                    { biometricEnrollmentFT = it },
                    { logErrorWithMessage(TAG, PACKAGE_NAME, FEATURE_TOGGLE_ERROR_MESSAGE, it) }
                )
        )
    }

    companion object {
        private const val PACKAGE_NAME = "com.example.biometric.util"
        private const val TAG = "BiometricEnrollmentHelper"
        private const val FEATURE_TOGGLE_ERROR_MESSAGE = "error observing feature toggle for biometric"
    }
}
