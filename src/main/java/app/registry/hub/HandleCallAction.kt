/*
 * When invoked, this only asks the shared interactor to show its error state.
 */
package app.registry.hub

internal class HandleCallAction(private val models: RegistryOverviewModels) : () -> Unit {

    override fun invoke() {
        models.interactor.showError()
    }
}
