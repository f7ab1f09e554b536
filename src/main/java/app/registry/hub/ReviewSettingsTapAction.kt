package app.registry.hub

import android.view.View

/**
 * The finishing touches section's review settings link: a tap opens the registry's settings through the interactor.
 */
internal class ReviewSettingsTapAction(private val models: RegistryOverviewModels) : (View) -> Unit {

    override fun invoke(view: View) {
        models.interactor.openRegistryPicker()
    }
}
