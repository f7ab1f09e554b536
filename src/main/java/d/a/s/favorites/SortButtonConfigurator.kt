/*
 * Configures a loading-capable sort button from the owning view model. It sets the localized sort
 * title and a vertical sort icon placeholder. It also registers a RegistryProductsSecondaryAction
 * for the same owner to run when the animation ends.
 */
package d.a.s.favorites

import app.core.bindingids.R
import app.loading.LoadingCallbacks
import app.design.token.IconSet

internal class SortButtonConfigurator(private val owner: RegistryProductsViewModel) :
    Function1<LoadingCallbacks, Unit> {
    override fun invoke(loadingCallbacks: LoadingCallbacks) {
        val string = owner.resources.getString(R.string.sort_action_text)
        loadingCallbacks.setTitle(string)
        loadingCallbacks.showPlaceholder(IconSet.SortVerticalIcons, IconSet.Weight.NORMAL)
        loadingCallbacks.setOnAnimationEnd(RegistryProductsSecondaryAction(owner))
    }
}
