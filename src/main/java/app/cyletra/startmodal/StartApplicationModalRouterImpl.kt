/*
 * Carries out modal navigation through the hosting fragment: closing dismisses the drawer in the
 * fragment's activity, and applying pushes the personal info screen, built with the app name.
 */
package app.cyletra.startmodal

import android.content.res.Resources
import app.drawer.DrawerComponentFragment
import app.cyletra.R
import com.eldaza.cyletra.application.modal.CyletraStartApplicationModalFragment
import com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment

class StartApplicationModalRouterImpl(
	private val fragment: CyletraStartApplicationModalFragment,
	private val resources: Resources
) : StartApplicationModalRouter {

	override fun closeModal() {
		// Skipped when the fragment has no activity.
		fragment.activity?.let { DrawerComponentFragment.dismissDrawer(it) }
	}

	override fun navigateToPersonalInfo() {
		fragment.eldazaFragmentManager?.pushContent(
            CyletraPersonalInfoFragment.newInstance(resources.getString(R.string.app_name))
        )
	}
}
