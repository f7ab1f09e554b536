package app.sdk.webview.nativebridge

import app.util.WeakRefDelegate
import sdk.component.SdkComponent

/**
 * Minimal SdkComponent that only holds its parent component.
 */
internal class SdkComponentProxy(parentComponent: SdkComponent): SdkComponent {
    /**
     * Delegated to WeakRefDelegate like the other SdkComponent parents here.
     */
    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)
}
