/*
 * When invoked, calls fetchAsset on each of the component's three managers, skipping any that are
 * null.
 */
package sdk.component2

class ComponentReleaser(private val component: ServiceComponent) : () -> Unit {

    override fun invoke() {
        component.primaryManager?.fetchAsset()
        component.secondaryManager?.fetchAsset()
        component.tertiaryManager?.fetchAsset()
    }
}
