/*
 * Callable that configures a drawer's view state. It sets mid height to 60% and max height to
 * 100%, and sets a dismiss listener bound to the related items fragment.
 */
package app.navigation

import app.drawer.DrawerComponentFragment
import app.navigation.fragment.layout.ImageSize
import com.eldaza.relateditems.RelatedItemsFragment

internal class RelatedItemsConfigurer(private val fragment: RelatedItemsFragment) : (DrawerComponentFragment.ViewModelState) -> Unit {
    override fun invoke(configurator: DrawerComponentFragment.ViewModelState) {
        configurator.heightMid = ImageSize.Percent(0.6)
        configurator.heightMax = ImageSize.Percent(1.00)
        configurator.onDismiss = RelatedItemsDismissListener(fragment)
    }
}
