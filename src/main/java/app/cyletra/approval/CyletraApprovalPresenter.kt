/*
 * Routes the approval fragment's actions. Close-account opens a bottom drawer holding the
 * close-account modal, and back pops the eldaza back stack and then signals two listeners through
 * the activity's fragment manager.
 */
package app.cyletra.approval

import androidx.core.os.bundleOf
import app.drawer.DrawerComponentFragment
import app.drawer.EmptyNavigationHandler
import app.navigation.fragment.layout.ImageSize
import app.core.navigation.extensions.showDrawerFragment
import com.eldaza.cyletra.application.approval.CyletraApprovalFragment
import com.eldaza.cyletra.application.approval.modal.CyletraCloseAccountModalFragment

class CyletraApprovalPresenter(private val fragment: CyletraApprovalFragment) : ApprovalRouter {

    override fun navigateToCloseAccount() {
        // The drawer is shown only if the fragment has both an activity and a
        // eldazaFragmentManager; otherwise the call does nothing.
        fragment.activity?.let { activity ->
            fragment.eldazaFragmentManager?.let { wfFragmentManager ->
                DrawerComponentFragment.createWithoutAccessory(
                    fragmentActivity = activity,
                    fragment = CyletraCloseAccountModalFragment(),
                    configureNavigationVM = EmptyNavigationHandler
                ) {
                    // The drawer's height is capped by this percentage value, so the modal covers
                    // only part of the screen.
                    heightMax = ImageSize.Percent(0.35)
                }.let { showDrawerFragment(it, wfFragmentManager) }
            }
        }
    }

    /**
     * Each step is null-guarded on its own, so the back stack is still popped when there is no
     * activity, and the results are still posted when there is no eldazaFragmentManager.
     */
    override fun navigateBack() {
        fragment.eldazaFragmentManager?.popBackStack()
        // Empty bundles are posted: listeners registered under these keys on the activity's
        // supportFragmentManager are only told that the approval screen was left, with no data.
        fragment.activity?.supportFragmentManager?.setFragmentResult(
            "cyletraPaymentProfileListener", bundleOf()
        )
        fragment.activity?.supportFragmentManager?.setFragmentResult(
            "cyletraApprovedUserListener", bundleOf()
        )
    }
}
