/*
 * Observes the large-appliance feature toggle for the section. fetchPrice subscribes on the IO
 * scheduler, delivers each toggle value to onSuccess on the main scheduler, and keeps the
 * subscription so refreshPricing can dispose it.
 */
package app.pdp.cart

import app.featuretoggles.FeatureToggleKey
import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.addtocart.di.ComponentHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FeatureToggleObserver : PDPAddToCartSection.Repository {

    private val compositeDisposable = CompositeDisposable()

    override fun refreshPricing() {
        compositeDisposable.clear()
    }

    override fun fetchPrice(onSuccess: (isLargeApplianceEnabled: Boolean) -> Unit) {
        // let returns the Disposable from subscribe, which addTo registers; each call adds another
        // live subscription, and clear disposes them all while leaving the container reusable.
        ComponentHolder.component.let { component ->
            component
                .getFeatureTogglesHelper()
                .getToggleValueAsObservable(FeatureToggleKey.ENABLE_LARGE_APPLIANCE_EXPERIENCE)
                .subscribeOn(component.getIoScheduler())
                .observeOn(component.getMainScheduler())
                .subscribe {
                    onSuccess(it)
                }
        }.addTo(compositeDisposable)
    }
}
