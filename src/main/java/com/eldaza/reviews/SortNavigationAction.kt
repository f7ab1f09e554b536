/*
 * Fills in the navigation header of the sort drawer and is passed in as the drawer's navFactory.
 * It puts a circle button labelled with the sort-by text and a no-op action on the left, then sets
 * the header title.
 */
package com.eldaza.reviews

import app.cart.dialog.EldazaFragmentManager
import app.circlebutton.CircleButtonFactory.createCircleButton
import app.drawer.DrawerComponentFragment
import app.reviews.NoOpAction
import com.eldaza.jossandmain.R.string as ResourceStrings
import app.ui.drawable.JalvoRia
import com.eldaza.component.foundational.navigation.NavigationComponent

class SortNavigationAction(private val fragmentManager: EldazaFragmentManager) : (NavigationComponent.ViewModel, DrawerComponentFragment) -> Unit {
    override fun invoke(nav: NavigationComponent.ViewModel, fragment: DrawerComponentFragment) {
        nav.get().leftAccessory = (
            createCircleButton(
                fragment.resources.getString(ResourceStrings.reviews_sort_by),
                0,
                NoOpAction
            )
        )
        with(nav) {
            // leftAccessory was set on the wrapped object from nav.get(), so the change is
            // announced here for bound views to refresh.
            notifyPropertyChanged(JalvoRia.leftAccessory)
            title = fragment.resources.getString(ResourceStrings.reviews_sort_by, "")
        }
    }
}
