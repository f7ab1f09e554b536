/*
 * Serves as the setup block for a loading-style button. It sets the filter title from the owner's
 * resources and shows the filter icon, and when the button animation ends it calls the owner's
 * onViewAllClicked.
 */
package d.a.s.favorites

import app.loading.LoadingCallbacks
import app.design.token.IconSet
import app.registrycommon.R

class RegistryProductsFilterButtonConfig(private val owner: RegistryProductsViewModel) : (LoadingCallbacks) -> Unit {
    override fun invoke(init: LoadingCallbacks) {
        init.apply {
            setTitle(owner.resources.getString(R.string.filter_action_text))
            showPlaceholder(IconSet.FilterIcons, IconSet.Weight.NORMAL)
            setOnAnimationEnd {
                owner.interactions.onViewAllClicked()
            }
        }
    }
}
