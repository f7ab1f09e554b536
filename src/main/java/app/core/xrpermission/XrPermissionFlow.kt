package app.core.xrpermission

import app.cart.dialog.EldazaBaseFragment as BaseFragment
import app.drawer.DrawerComponentFragment
import app.navigation.fragment.layout.ImageSize
import app.core.navigation.extensions.showDrawerFragment
import d.a.permission.request.PermissionHelper
import app.common.noop.PreferenceStore
import app.permission.primer.XrPermissionPrimerStore
import app.databinding13.XrPermission as XrPermissionRequest
import com.eldaza.extendedreality.core.XrFragment
import com.eldaza.xrpermission.XrPermissionDrawerFragment

/**
 * Encapsulates [XrPermissionDrawerFragment] logic in order to trigger an OS-level permission request.
 */
open class XrPermissionFlow() {

    /**
     * Shows the permission priming drawer before going to the [targetFragment], unless the permission is already granted.
     *
     * @param fragment the fragment showing the drawer.
     * @param targetFragment the target fragment to navigate to.
     * @param xrPermission the set of values necessary for requesting permission in the xr case.
     */
    fun showXrPermissionPrimer(
        fragment: BaseFragment,
        targetFragment: BaseFragment,
        xrPermission: XrPermissionRequest
    ) {
        val fragmentManager = fragment.eldazaFragmentManager
        // Only the first permission decides whether the drawer is skipped. An empty permissions
        // list makes first() throw NoSuchElementException.
        val hasPerm =
            PermissionHelper.hasPermission(fragment.requireContext(), xrPermission.permissions.first())
        if (hasPerm) {
            fragmentManager.showContentFragment(targetFragment)
            return
        }
        val xrPermissionDrawer = XrPermissionDrawerFragment()
        xrPermissionDrawer.listener = object : XrPermissionDrawerFragment.Listener {
            override fun onAccept() {
                // Both callbacks cast targetFragment to XrFragment, so any other fragment type
                // throws ClassCastException once the user answers the request.
                val permissionRequestCallback = object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        val sharedPreferenceHelper: PreferenceStore =
                            XrPermissionPrimerStore(fragment.requireActivity().application)
                        sharedPreferenceHelper.putString("xr_permission_primer_status", "PRIMER_STATUS_DECLINED")
                        (targetFragment as XrFragment).tracker.trackCameraAccessEnabled()
                        fragmentManager.showContentFragment(targetFragment)
                    }

                    override fun onDenied() {
                        (targetFragment as XrFragment).tracker.trackCameraAccessEnabled()
                        // In this flow both a grant and a denial navigate to the target. It reuses the
                        // fragment manager captured before the drawer opened.
                        fragmentManager.showContentFragment(targetFragment)
                    }
                }
                xrPermission?.let {
                    // The OS request is issued only after the user continues from the primer
                    // drawer.
                    PermissionHelper().requestPermissionsFromFragment(
                        fragment,
                        xrPermission.permissions.toTypedArray(),
                        fragment.eldazaFragmentManager,
                        xrPermission.permissionsDialogTitleResId,
                        xrPermission.permissionsDialogPermissionsResId,
                        permissionRequestCallback
                    )
                }
            }

            // Dismissing the drawer does nothing, so the user stays on fragment and the target is
            // not shown.
            override fun onDecline() {  }
        }

        val drawerFragment = DrawerComponentFragment.createWithoutNavigation(
            fragment.requireActivity(),
            xrPermissionDrawer
        ) {
            heightMid = ImageSize.Percent(0.50)
            isPersistent = true
            isDragIndicatorVisible = false
        }

        showDrawerFragment(drawerFragment, fragmentManager)
    }
}
