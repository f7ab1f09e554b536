/*
 * When invoked, asks the interactor to show its no-network state, just as RetryAction does.
 */
package app.registry.hub

internal class RequestRefreshAction(private val models: RegistryOverviewModels) : () -> Unit {

    override fun invoke() {
        models.interactor.showNoNetwork()
    }
}
