/*
 * Declares the read-only settings a logging setup exposes: identity, endpoints, API key, user
 * agent, sample rate, internal error handling and the debug-build toggle.
 */
package app.telemetry.config

import app.logging.config2.LoggingInternalErrorHandlingConfig as LoggingErrorHandlingConfig

interface LoggingConfig {
    val userAgent: String
    val userAgentVersion: String
    val projectId: String

    val internalErrorHandlingConfig: LoggingErrorHandlingConfig
    val isLoggingInDebugBuildsToggledOn: Boolean
    val datadogLoggingSampleRate: Float

    val baseUrl: String
    val apiKey: String
    val appName: String
    val appId: String
    val databaseUrl: String
    val loggerName: String
}
