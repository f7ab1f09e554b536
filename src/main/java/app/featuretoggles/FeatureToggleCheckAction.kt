package app.featuretoggles

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Used when you're conducting a simple check to either perform an action or
 * proceed along a different path based on the value of a feature toggle.
 *
 * @param featureToggleKey The key to the Feature Toggle.
 */
class FeatureToggleCheckAction(private val featureTogglesHelper: FeatureTogglesHelper,
                               private val featureToggleKey: FeatureToggleKey,
                               private val compositeDisposable: CompositeDisposable) : (() -> Unit, () -> Unit) -> (Unit) {

    /**
     * @param actionToggleOn   The action to perform if the feature toggle is on.
     * @param actionToggleOff  The action to perform if the feature toggle is off or can't be fetched.
     */
    override fun invoke(actionToggleOn: () -> Unit, actionToggleOff: () -> Unit) {
        // Each call adds a new subscription to compositeDisposable, so clearing it drops callbacks
        // still pending; on error, FallbackOnErrorConsumer gets actionToggleOff.
        featureTogglesHelper.getToggleValueAsObservable(featureToggleKey)
            .subscribe(ToggleActionConsumer(actionToggleOn, actionToggleOff),
                    FallbackOnErrorConsumer(actionToggleOff, featureTogglesHelper)
            ).addTo(compositeDisposable)
    }
}
