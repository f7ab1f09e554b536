package d.a.s.favorites

import app.loading.LoadingCallbacks
import app.design.token.icon.FilterIcon
import app.design.token.icon.IconWeight
import app.registrycommon.R

/**
 * Sets the title and icon when invoked with the button callbacks. After the tap animation ends it
 * calls onViewAllClicked.
 */
class RegistryProductsFilterButtonConfig(private val owner: RegistryProductsViewModel) : (LoadingCallbacks) -> Unit {
    override fun invoke(init: LoadingCallbacks) {
        init.apply {
            title = owner.resources.getString(R.string.filter_action_text)
            showPlaceholder(FilterIcon, IconWeight.NORMAL)
            onAnimationEnd = {
                owner.interactions.onViewAllClicked()
            }
        }
    }
}
