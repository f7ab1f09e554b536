package app.sdk.webview.nativebridge

/**
 * May be called during registration when replay is requested.
 */
interface ActionObserver {
    /**
     * @param action the browser action that happened
     * @param source what triggered the action, if known
     */
    fun onAction(action: String, source: String?)
}
