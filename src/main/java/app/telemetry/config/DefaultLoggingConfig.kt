/*
 * Implements LoggingConfig as a plain value object in which every setting comes from the
 * constructor. Equality, hashing and text output cover all thirteen constructor values. That
 * includes versionName, which is private and not part of the interface, so two configs that differ
 * only in version name are still unequal. No setting can change after construction.
 */
package app.telemetry.config

import app.logging.config2.LoggingInternalErrorHandlingConfig as LoggingErrorHandlingConfig

class DefaultLoggingConfig(
        override val appId: String,
        override val appName: String,
        override val apiKey: String,
        override val baseUrl: String,
        override val databaseUrl: String,
        override val loggerName: String,
        override val projectId: String,
        override val userAgent: String,
        override val userAgentVersion: String,
        private val versionName: String,
        override val datadogLoggingSampleRate: Float,
        override val internalErrorHandlingConfig: LoggingErrorHandlingConfig,
        override val isLoggingInDebugBuildsToggledOn: Boolean
) : LoggingConfig {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultLoggingConfig) return false
        if (this.appId != other.appId) return false
        if (this.appName != other.appName) return false
        if (this.apiKey != other.apiKey) return false
        if (this.baseUrl != other.baseUrl) return false
        if (this.databaseUrl != other.databaseUrl) return false
        if (this.loggerName != other.loggerName) return false
        if (this.projectId != other.projectId) return false
        if (this.userAgent != other.userAgent) return false
        if (this.userAgentVersion != other.userAgentVersion) return false
        if (this.versionName != other.versionName) return false
        // Both sides are declared Float, so this follows IEEE rules. A NaN rate makes two
        // otherwise identical configs unequal, although the identity check above still treats an
        // instance as equal to itself.
        if (this.datadogLoggingSampleRate != other.datadogLoggingSampleRate) return false
        if (this.internalErrorHandlingConfig != other.internalErrorHandlingConfig) return false
        if (this.isLoggingInDebugBuildsToggledOn != other.isLoggingInDebugBuildsToggledOn) return false
        return true
    }

    override fun hashCode(): Int {
        // Each later step multiplies the running result by 31 and adds the next field's hash. With
        // appId hashing to 1 and appName to 2, the result is 33 after two steps.
        var result = appId.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + databaseUrl.hashCode()
        result = 31 * result + loggerName.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + userAgent.hashCode()
        result = 31 * result + userAgentVersion.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + datadogLoggingSampleRate.hashCode()
        result = 31 * result + internalErrorHandlingConfig.hashCode()
        // The flag adds 1 when on and 0 when off, so configs that differ only in the flag differ
        // by 1 in their final hash.
        result = 31 * result + (if (isLoggingInDebugBuildsToggledOn) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The printed label is DefaultLoggingConfigProvider rather than the class name. Every
        // field, the API key included, is written as is.
        builder.append("DefaultLoggingConfigProvider(appId=")
                .append(appId)
                .append(", appName=")
                .append(appName)
                .append(", apiKey=")
                .append(apiKey)
                .append(", baseUrl=")
                .append(baseUrl)
                .append(", databaseUrl=")
                .append(databaseUrl)
                .append(", loggerName=")
                .append(loggerName)
                .append(", projectId=")
                .append(projectId)
                .append(", userAgent=")
                .append(userAgent)
                .append(", userAgentVersion=")
                .append(userAgentVersion)
                .append(", versionName=")
                .append(versionName)
                .append(", datadogLoggingSampleRate=")
                .append(datadogLoggingSampleRate)
                .append(", internalErrorHandlingConfig=")
                .append(internalErrorHandlingConfig)
                .append(", isLoggingInDebugBuildsToggledOn=")
                .append(isLoggingInDebugBuildsToggledOn)
                .append(')')
        return builder.toString()
    }

}
