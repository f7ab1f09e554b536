package app.messaging.permissions

import app.util.WeakRefDelegate
import sdk.component.SdkComponent

/**
 * The component of an SDK tree that runtime permission requests go through; it holds no state of
 * its own.
 */
class PermissionsController(parentComponent: SdkComponent?) : SdkComponent {
    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)
}
