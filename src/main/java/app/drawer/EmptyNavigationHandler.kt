/*
 * A navigation handler that takes a navigation view model and drawer fragment but does nothing.
 */
package app.drawer

import com.eldaza.component.foundational.navigation.NavigationComponent.ViewModel as NavigationViewModel

public object EmptyNavigationHandler : (NavigationViewModel, DrawerComponentFragment) -> kotlin.Unit {
    override fun invoke(navigationViewModel: NavigationViewModel, fragment: DrawerComponentFragment) = Unit
}
