package app.resources2.extensions

import androidx.fragment.app.DialogFragment
import app.cart.dialog.EldazaFragmentManager

/**
 * Shows the drawer through fragmentManager, as a dialog over the current screen.
 */
fun DialogFragment.showDrawer(fragmentManager: EldazaFragmentManager) {
    fragmentManager.showDialogCallback(this)
}

/**
 * Shows drawer as a dialog over the current screen.
 */
fun EldazaFragmentManager.showDrawer(drawer: DialogFragment) {
    showDialogCallback(drawer)
}
