package app.ui.components.extensions

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import app.drawer.Dismissible
import app.drawer.FragmentBackStackHost

/**
 * Kotlin forms of the drawer helpers in [ComponentExtensionsKt], so they read as extensions at the
 * call site.
 */

/**
 * Top offset of the drawer in pixels.
 */
fun Resources.getDrawerTopOffset(): Int = ComponentExtensionsKt.getDrawerTopOffset(this)

/**
 * Display height minus the drawer's top offset, in pixels.
 */
fun Resources.getDrawerHeight(): Int = ComponentExtensionsKt.getDrawerHeight(this)

/**
 * Listens to [fragmentManager]'s back stack and dismisses [dismissible] once it empties.
 */
fun FragmentBackStackHost.registerDrawerListener(
    fragmentManager: FragmentManager,
    dismissible: Dismissible,
) = ComponentExtensionsKt.addDrawerBackStackListener(this, fragmentManager, dismissible)

/**
 * Moves this host's listeners over to [fragmentManager]; a null manager leaves them as they are.
 */
fun FragmentBackStackHost.reattachDrawer(
    dismissible: Dismissible,
    fragmentManager: FragmentManager?,
) = ComponentExtensionsKt.reattachDrawer(this, dismissible, fragmentManager)
