/*
 * Handles a view click through the owner's interactor. Type 0 hides the loading indicator, and any
 * other type shows the empty state.
 */
package app.registry.hub

import android.view.View

internal class RegistryOverviewClickListener(
    private val type: Int,
    private val owner: RegistryOverviewModels
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (type == 0) {
            owner.interactor.hideLoadingIndicator()
        } else {
            owner.interactor.showEmptyState()
        }
    }
}
