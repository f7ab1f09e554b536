/*
 * When invoked, asks the interactor to open the registry picker and tracks nothing.
 */
package app.registry.hub

internal class RequestTapAction(private val models: RegistryOverviewModels) : () -> Unit {

    override fun invoke() {
        models.interactor.openRegistryPicker()
    }
}
