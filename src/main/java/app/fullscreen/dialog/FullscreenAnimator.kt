package app.fullscreen.dialog

import app.util.WeakRefDelegate
import sdk.component.SdkComponent

/**
 * Presents the separate fullscreen web view registered under [webViewId]; it is a component of
 * the native message controller that created it.
 */
internal class FullscreenAnimator(
    parentComponent: SdkComponent?,
    val webViewId: String
) : SdkComponent {
    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)
}
