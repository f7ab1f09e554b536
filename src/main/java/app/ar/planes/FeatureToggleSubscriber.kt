/*
 * Mirrors the large-appliance feature toggle into an AddToCartDataModel. Each value the toggle
 * observable emits sets the model's support flag, and a fetch failure is logged at info level,
 * wrapped in an UnexpectedException.
 */
package app.ar.planes

import app.cart.model.AddToCartDataModel
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import com.eldaza.errors.wrapped.UnexpectedException
import io.reactivex.disposables.Disposable

open class FeatureToggleSubscriber {

    /**
     * The caller owns the returned Disposable and must dispose it to stop updates; after an error,
     * no further values arrive.
     */
    open fun observeLargeApplianceToggle(addToCartDataModel: AddToCartDataModel, featureTogglesHelper: FeatureTogglesHelper): Disposable {
        return featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_LARGE_APPLIANCE_EXPERIENCE)
            .subscribe(
                { enabled -> addToCartDataModel.setDoesSupportLargeAppliances(enabled) },
                { error -> logFetchError(error) }
            )
    }

    companion object {
        private const val TAG = "p"

        private fun logFetchError(error: Throwable) {
            val message = "Failed to fetch feature toggles"
            Logger.info(TAG, message, UnexpectedException(TAG, message, error))
        }
    }

}
