package app.productcard.zones

import android.view.View
import app.productcard.adapters.UiComponent
import app.ui.common.attrs.ViewActionProvider

/**
 * Click handler of a carousel card: passes the tap to the action of the view model currently bound
 * to [component], when that model provides one and is enabled.
 */
internal class ProductCardViewBinder(private val component: UiComponent) : (View) -> Unit {

    override fun invoke(view: View) {
        val actionProvider = component.componentViewModel as? ViewActionProvider ?: return
        if (actionProvider.isEnabled) {
            actionProvider.onViewAction(view)
        }
    }
}
