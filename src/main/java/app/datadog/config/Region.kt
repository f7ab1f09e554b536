package app.datadog.config

/**
 * The Datadog intake region logs are sent to.
 */
enum class Region {
    USA,
    EU
}
