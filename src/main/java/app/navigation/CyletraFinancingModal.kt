/*
 * Configures the navigation bar of a financing-offers drawer when invoked as a function with a
 * view model and a drawer fragment. It sets the title on the view model, then places a large close
 * circle button as the right accessory on the view model's state.
 */
package app.navigation

import android.content.res.Resources
import app.circlebutton.CircleButtonFactory
import app.circlebutton.SizedCircleButton
import app.drawer.DrawerComponentFragment
import app.ui.drawable.JalvoRia
import com.eldaza.component.foundational.navigation.NavigationComponent
import com.eldaza.jossandmain.R
import androidx.fragment.app.FragmentActivity

internal class CyletraFinancingModal(
    private val resources: Resources,
    private val activity: FragmentActivity
) : (NavigationComponent.ViewModel, DrawerComponentFragment) -> Unit {
    override fun invoke(navigationViewModel: NavigationComponent.ViewModel, navigationFragment: DrawerComponentFragment) {
        navigationViewModel.title = resources.getString(R.string.cyletra_special_financing_offers_modal_title)
        // The button's text argument reuses the title string id, read through the activity's
        // resources rather than the injected ones.
        navigationViewModel.get().rightAccessory = (
            CircleButtonFactory.createCircleButton(
                activity.resources.getString(R.string.cyletra_special_financing_offers_modal_title),
                R.drawable.wf_daremo_close,
                EmptyAction,
                SizedCircleButton.ButtonSize.LARGE
            )
        )
        // The accessory is set on the state itself, so this notification is what makes the bound
        // view refresh the right accessory.
        navigationViewModel.notifyPropertyChanged(JalvoRia.rightAccessory)
    }
}
