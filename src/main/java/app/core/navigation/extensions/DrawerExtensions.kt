package app.core.navigation.extensions

import app.cart.dialog.EldazaFragmentManager
import app.drawer.DrawerComponentFragment

/**
 * Shows [drawerComponentFragment] as a dialog through [fragmentManager] under [tag], the tag
 * DrawerComponentFragment.dismissDrawer looks for.
 */
fun showDrawerFragment(
    drawerComponentFragment: DrawerComponentFragment,
    fragmentManager: EldazaFragmentManager,
    tag: String = DrawerComponentFragment.TAG
) {
    fragmentManager.showTrackedDialog(drawerComponentFragment, tag, null)
}
