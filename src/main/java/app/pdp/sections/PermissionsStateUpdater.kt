package app.pdp.sections

import app.pdp.state.mutable.MutablePdpState
import app.permissions.Permissions

/**
 * Update Permissions in the current state with Camera Permissions.
 */
class PermissionsStateUpdater(private val permissions: Permissions.Camera) : (MutablePdpState) -> Unit {
  override fun invoke(state: MutablePdpState) {
    // This updater only adds the camera permissions; it touches no other state field.
    state.addPermission(permissions)
  }
}
