package app.navigation

import app.badge.BadgeComponent
import app.drawer.DrawerComponentFragment
import com.eldaza.component.foundational.navigation.NavigationComponent
import com.eldaza.relateditems.RelatedItemsFragment

/**
 * Fills the add-to-cart drawer's navigation bar: the related-items screen's title, and the cart
 * icon badge on the right.
 */
internal class CartTitleConfigurator(
    private val shim: AddToCartShimImpl,
    private val viewModel: BadgeComponent.BadgeViewModel,
    private val relatedItemsFragment: RelatedItemsFragment
) : (NavigationComponent.ViewModel, DrawerComponentFragment) -> Unit {
    override fun invoke(navigationViewModel: NavigationComponent.ViewModel, drawer: DrawerComponentFragment) {
        navigationViewModel.title = relatedItemsFragment.title?.toString().orEmpty()
        navigationViewModel.rightAccessory = viewModel
    }
}
