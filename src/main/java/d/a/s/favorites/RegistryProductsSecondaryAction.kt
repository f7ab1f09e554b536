/*
 * A callable that calls the owner's onFilterClicked each time it is invoked.
 */
package d.a.s.favorites

class RegistryProductsSecondaryAction(private val owner: RegistryProductsViewModel) : () -> Unit {
    override fun invoke() {
        owner.interactions.onFilterClicked()
    }
}
