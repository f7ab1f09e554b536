package app.core.telemetry.types

/**
 * The log service provider a criteria filter binding is meant for.
 */
enum class CriteriaType {
    CrashlyticsLogServiceType,
    DatadogLogServiceType,
    KibanaLogServiceType,
    LogcatLogServiceType
}
