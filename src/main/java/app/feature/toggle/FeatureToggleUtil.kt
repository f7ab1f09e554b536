package app.feature.toggle

import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

class FeatureToggleUtil {
    companion object {

        // Used for logging
        const val TAG = "FeatureToggleUtil"

        private val compositeDisposable = CompositeDisposable()

        /**
         * @param featureToggleKey ToggleKey for the specific toggle to get the value of
         * @param featureTogglesHelper the instance of FeatureTogglesHelper
         * @return Boolean value of the toggle for the provided key
         */
        fun isToggleEnabled(featureToggleKey: FeatureToggleKey, featureTogglesHelper: FeatureTogglesHelper): Boolean {
            // isEnabled starts false and is returned as soon as subscribe returns. Any value
            // delivered after that is not seen by this call.
            val isEnabled = Ref.BooleanRef()
            val disposable = featureTogglesHelper
                .getToggleValueAsObservable(featureToggleKey)
                .subscribe(
                    FeatureToggleConsumer(isEnabled),
                    FeatureToggleErrorLogger.INSTANCE
                )
            // The disposable is added to one shared companion container and removed again, which
            // disposes it, once the current value has been read.
            compositeDisposable.add(disposable)
            compositeDisposable.remove(disposable)

            return isEnabled.element
        }

    }
}
