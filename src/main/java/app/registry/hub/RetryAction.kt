/*
 * Shows the no-network state through the interactor. Unlike the other action classes here, it is
 * public.
 */
package app.registry.hub

class RetryAction(private val models: RegistryOverviewModels) : () -> Unit {
    override fun invoke() {
        models.interactor.showNoNetwork()
    }
}
