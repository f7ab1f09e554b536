/*
 * Describes the runtime environment: a dev flag, a dev server and debug-event tracking.
 */
package app.network

interface Environment2 {
    val isDev: Boolean
    fun trackDebugEvent(isDevelopmentEnvironment: Boolean, environment: String?)
    val devServer: String?
}
