/*
 * Reads two feature toggles as observables and pairs their values. The pair is delivered to a
 * listener on the observeOn scheduler. The subscription is added to the caller's
 * CompositeDisposable, so clearing that container stops delivery.
 */
package app.payment

import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

class CreditCardDataLoader {
    fun loadCreditCardData(
        featureTogglesHelper: FeatureTogglesHelper,
        observeOn: Scheduler,
        subscribeOn: Scheduler,
        compositeDisposable: CompositeDisposable,
        listener: CreditCardDataListener,
    ) {
        val citiEnabledTask = featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ANDROID_WFCC_CITI_INTEGRATION)
        val cyletraEnabledTask = featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA)
        // zip emits only once both toggle observables have emitted, pairing their values in order.
        // An error from either one goes to the ErrorListenerConsumer instead.
        Observables
            .zip(citiEnabledTask, cyletraEnabledTask)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(ResultListenerConsumer(listener), ErrorListenerConsumer(listener))
            .also { compositeDisposable.add(it) }
    }

    interface CreditCardDataListener {
        fun onCreditCardData(creditCardDataModel: CreditCardDataModel)

        fun onError(throwable: Throwable)
    }

    data class CreditCardDataModel(val citiIntegrationEnabled: Boolean, val cyletraIntegrationEnabled: Boolean)
}
